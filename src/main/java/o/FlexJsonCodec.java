package o;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;

public final class FlexJsonCodec<T>
{
  private Class type;

  public FlexJsonCodec(Class paramClass)
  {
    this.type = paramClass;
  }

  public final T fromBytes(byte[] paramArrayOfByte)
  {
    // The InputStreamReader uses the default charset. HexBuffer and byte get their own codecs
    // before the deserializer is built.
    return (T)new OfferDemandDetailInput().registerAdapter(HexBuffer.class, new ByteArrayCodec()).registerAdapter(Byte.TYPE, new ByteCodec()).build().deserialize(new ByteSource(new InputStreamReader(new ByteArrayInputStream(paramArrayOfByte))).toSource(), this.type);
  }

  public static String serialize(Object paramObject)
  {
    CustomerOfferCardListWithHeaderInput localCustomerOfferCardListWithHeaderInput = new CustomerOfferCardListWithHeaderInput();
    // Class properties are excluded. Handlers cover HexBuffer, byte and void, and the dump
    // uses SHALLOW traversal into a fresh StringBuilder.
    localCustomerOfferCardListWithHeaderInput.exclude("*.class");
    localCustomerOfferCardListWithHeaderInput.registerHandler(new HexBufferTransformer(), HexBuffer.class);
    localCustomerOfferCardListWithHeaderInput.registerHandler(new ByteHandler(), Byte.TYPE);
    localCustomerOfferCardListWithHeaderInput.registerHandler(new VoidHandler(), Void.TYPE);
    return localCustomerOfferCardListWithHeaderInput.dump(paramObject, TraversalMode.SHALLOW, new OnlineStatementDefinitionInput(new StringBuilder()));
  }
}
