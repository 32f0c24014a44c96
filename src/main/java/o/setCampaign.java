package o;

import kotlin.jvm.internal.Intrinsics;

public interface setCampaign {

    public interface IconCompatParcelizer<E extends ResultReceiver> {
    }

    public static final class write {
        /**
         * Adding the empty element returns the left side unchanged. Otherwise each element on the
         * right is folded into the left through the shared combiner.
         */
        public static setCampaign plus(setCampaign setcampaign, setCampaign setcampaign1) {
            Intrinsics.checkNotNullParameter(setcampaign1, "");
            if (setcampaign1 == setInstallments.IconCompatParcelizer) {
                return setcampaign;
            }
            return setcampaign1.fold(
                (setCampaign) setcampaign,
                setCampaign$write$write.read
            );
        }
    }

    interface ResultReceiver extends setCampaign {

        public static final class IconCompatParcelizer {
            /**
             * Single elements use the same combining rules as any other context.
             */
            public static setCampaign plus(setCampaign.ResultReceiver resultReceiver, setCampaign setCampaign) {
                Intrinsics.checkNotNullParameter(setCampaign, "");
                return write.plus(resultReceiver, setCampaign);
            }

            public static <E extends setCampaign.ResultReceiver> E get(setCampaign.ResultReceiver resultReceiver, setCampaign.IconCompatParcelizer<E> iconCompatParcelizer) {
                E e;
                Intrinsics.checkNotNullParameter(iconCompatParcelizer, "");
                // A lone element holds only its own key, so any other key gives null.
                if (!Intrinsics.areEqual(resultReceiver.getKey(), iconCompatParcelizer)) {
                    e = null;
                } else {
                    Intrinsics.checkNotNull(resultReceiver);
                    e = (E) resultReceiver;
                }
                return (E) e;
            }

            public static <R> R fold(setCampaign.ResultReceiver resultReceiver, R r, TrxDetail20Output<? super R, ? super setCampaign.ResultReceiver, ? extends R> trxDetail20Output) {
                Intrinsics.checkNotNullParameter(trxDetail20Output, "");
                // One element means one call of the operation.
                return trxDetail20Output.invoke(r, resultReceiver);
            }

            public static setCampaign minusKey(setCampaign.ResultReceiver resultReceiver, setCampaign.IconCompatParcelizer<?> iconCompatParcelizer) {
                Intrinsics.checkNotNullParameter(iconCompatParcelizer, "");
                // Removing its own key leaves the empty element. Any other key leaves the element
                // unchanged.
                if (Intrinsics.areEqual(resultReceiver.getKey(), iconCompatParcelizer)) {
                    return setInstallments.IconCompatParcelizer;
                }
                return resultReceiver;
            }
        }

        @Override
        <E extends ResultReceiver> E get(setCampaign.IconCompatParcelizer<E> iconCompatParcelizer);

        setCampaign.IconCompatParcelizer<?> getKey();
    }

    <R> R fold(R r, TrxDetail20Output<? super R, ? super ResultReceiver, ? extends R> trxDetail20Output);

    <E extends ResultReceiver> E get(IconCompatParcelizer<E> iconCompatParcelizer);

    setCampaign minusKey(IconCompatParcelizer<?> iconCompatParcelizer);

    setCampaign plus(setCampaign setcampaign);
}
