/*
 * Declares account operations on a contract: adding accounts through three overloads, and finding,
 * updating, removing, emptying and flushing them. It also lists account numbers and transactions
 * and reads summary and balance state. Most methods declare checked service, invoice or contract
 * exceptions that callers must handle; getCols and isBalanceBouncing declare none.
 */
package o;

import java.util.List;

public interface ContractBankCode
{

    /**
     * This is the only addAccount overload that returns the created BankAccount; the other three
     * return nothing.
     */
    public abstract BankAccount addAccount(String s, String s1, String s2) throws InvoiceException, ContractException, ServiceException;

    public abstract BankAccount findAccount(String s) throws ServiceException, InvoiceException;

    public abstract void removeAccount(String s) throws ContractException, ServiceException, InvoiceException;

    public abstract void addAccount(AccountDetails accountdetails) throws ContractException, ServiceException, InvoiceException;

    public abstract void addAccount(BankAccount bankaccount, String s, String s1, String s2) throws ContractException, ServiceException;

    public abstract void emptyAccount() throws InvoiceException;

    public abstract void flushAccounts() throws InvoiceException;

    /**
     * This is the only method that may throw ContractHeaderException.
     */
    public abstract void addAccount(AccountId accountid) throws ContractHeaderException, ServiceException, ContractException;

    public abstract void updateAccount(BankAccount bankaccount) throws InvoiceException, ServiceException;

    public abstract List<AccountTransaction> getTransactions(String s) throws InvoiceException, ServiceException;

    public abstract void copyArrayToAccount(BankAccount bankaccount) throws InvoiceException, ServiceException;

    public abstract AccountSummary getCols();

    public abstract boolean isBalanceBouncing();

    public abstract int getInitialBalanceCount(String s) throws InvoiceException, ServiceException;

    public abstract List<String> getAccountNumbers() throws InvoiceException;
}
