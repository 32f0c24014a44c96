package internal;

/**
 * Stand-in for the Cells web runtime's payload of a message to the page (the runtime is not
 * served here): what the web controller sends under a message name.
 */
public interface ChannelPayload {
}
