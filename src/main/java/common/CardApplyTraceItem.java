package common;

import com.solrotro.bonusapp.data.output.application.cardapplication.CardApplicationTraceDetailItem;
import com.solrotro.bonusapp.data.output.application.cardapplication.CardApplicationTraceListItem;

import java.util.List;

/**
 * One group of the application-trace list: the traced application, whether its group is expanded,
 * the request type ("I" limit, "L" card) and, once loaded, its detail steps and delivery details.
 */
public final class CardApplyTraceItem {
    public CardApplicationTraceListItem traceListItem;
    public boolean expanded;
    public String typeCode;
    public List<CardApplicationTraceDetailItem> detailItems;
    public String deliveryDate;
    public String deliveryPerson;
    public String deliveryReason;
    public String deliveryFirmUrl;
    public String remainingTime;
    public String barcodeId;
    public String cardId;
    public String deliveryAddress;
    public String deliveryType;
    public String cardType;
    public String updateableAddressFlag;
}
