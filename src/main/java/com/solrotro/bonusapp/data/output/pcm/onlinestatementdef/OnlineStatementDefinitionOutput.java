/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.solrotro.bonusapp.data.output.pcm.onlinestatementdef;

public class OnlineStatementDefinitionOutput {
	
}
