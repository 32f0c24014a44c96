/*
 * Supplies explanation texts, reports validity and processes AccountRecords; getExplanations and
 * process declare checked exceptions.
 */
package o;

import java.util.ArrayList;

public interface ContractSequence
{

    ArrayList<ExplanationText> getExplanations() throws InvoiceException;

    boolean isValid();

    void process(AccountRecord accountrecord) throws ContractException, InvoiceHeaderException, ServiceException;
}
