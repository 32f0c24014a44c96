/*
 * Captures the generic type List of ParameterOutput so Gson can read whole lists.
 */
package o;

import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterOutput;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ParameterOutputListTypeToken extends TypeToken<List<ParameterOutput>>
{
}
