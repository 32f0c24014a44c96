package com.solrotro.bonusapp.data.output.card.statement;

/**
 * Response data of the statement request; no caller reads a field of it.
 */
public class RequestStatementOutput {
}
