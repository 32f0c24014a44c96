package internal;

import com.google.gson.Gson;
import com.rensatec.cellscore.web.data.CellsMessage;

import o.CellsMessageTransformer;
import o.WebMessage;

/**
 * Stand-in for the Cells web runtime's JSON reader of the page's messages (the runtime is not
 * served here): the page posts a JSON web message, which CellsMessageTransformer turns into a
 * Cells message.
 */
public class MessageSerializer implements MessageConverter<CellsMessage> {
    private final Gson gson = new Gson();

    @Override
    public CellsMessage convert(String text) {
        return CellsMessageTransformer.convert(gson.fromJson(text, WebMessage.class));
    }
}
