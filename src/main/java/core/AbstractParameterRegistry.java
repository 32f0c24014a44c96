/*
 * Abstract base for ParameterRegistry types: holds a shared static ParameterSender, an item list,
 * a map of ParameterEntry values by string key and an ActionIndicator, and declares no methods.
 */
package core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import common.ParameterEntry;

public abstract class AbstractParameterRegistry implements ParameterRegistry {
    private static final ParameterSender sender = new ParameterSender();
    private List<Object> items = new ArrayList<>();
    private Map<String, ParameterEntry> entries = new HashMap<>();
    private ActionIndicator actionInd = new ActionIndicator();
}
