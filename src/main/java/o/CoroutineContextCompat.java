/*
 * Models a context as a set of elements found by key. A ResultReceiver is an element and also a
 * one-element context, IconCompatParcelizer is the key type, and every context can look up, fold
 * over, remove and add elements. write.plus merges two contexts by folding the added one into the
 * other with the CoroutineContextCompat$write$write function. ResultReceiver.IconCompatParcelizer
 * gives a single element its get, fold, minusKey and plus.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public interface CoroutineContextCompat {

    public interface IconCompatParcelizer<E extends ResultReceiver> {
    }

    public static final class write {
        public static CoroutineContextCompat plus(CoroutineContextCompat setcampaign, CoroutineContextCompat setcampaign1) {
            Intrinsics.checkNotNullParameter(setcampaign1, "");
            // Adding the emptied-context value returns the left side unchanged and skips the fold.
            if (setcampaign1 == setInstallments.IconCompatParcelizer) {
                return setcampaign;
            }
            // Folds the right context's elements one by one into the left, so an element on the
            // right replaces a left element with the same key.
            return setcampaign1.fold(
                (CoroutineContextCompat) setcampaign,
                CoroutineContextCompat$write$write.read
            );
        }
    }

    interface ResultReceiver extends CoroutineContextCompat {

        public static final class IconCompatParcelizer {
            public static CoroutineContextCompat plus(CoroutineContextCompat.ResultReceiver resultReceiver, CoroutineContextCompat CoroutineContextCompat) {
                Intrinsics.checkNotNullParameter(CoroutineContextCompat, "");
                return write.plus(resultReceiver, CoroutineContextCompat);
            }

            public static <E extends CoroutineContextCompat.ResultReceiver> E get(CoroutineContextCompat.ResultReceiver resultReceiver, CoroutineContextCompat.IconCompatParcelizer<E> iconCompatParcelizer) {
                E e;
                Intrinsics.checkNotNullParameter(iconCompatParcelizer, "");
                // Keys are compared with equals; a single element answers only for its own key and
                // gives null for any other.
                if (!Intrinsics.areEqual(resultReceiver.getKey(), iconCompatParcelizer)) {
                    e = null;
                } else {
                    Intrinsics.checkNotNull(resultReceiver);
                    e = (E) resultReceiver;
                }
                return (E) e;
            }

            public static <R> R fold(CoroutineContextCompat.ResultReceiver resultReceiver, R r, TwoArgFunction<? super R, ? super CoroutineContextCompat.ResultReceiver, ? extends R> trxDetail20Output) {
                Intrinsics.checkNotNullParameter(trxDetail20Output, "");
                // A single element folds by one call of the function.
                return trxDetail20Output.invoke(r, resultReceiver);
            }

            public static CoroutineContextCompat minusKey(CoroutineContextCompat.ResultReceiver resultReceiver, CoroutineContextCompat.IconCompatParcelizer<?> iconCompatParcelizer) {
                Intrinsics.checkNotNullParameter(iconCompatParcelizer, "");
                if (Intrinsics.areEqual(resultReceiver.getKey(), iconCompatParcelizer)) {
                    // Removing its own key leaves nothing, which this shared value signals; any
                    // other key leaves the element unchanged.
                    return setInstallments.IconCompatParcelizer;
                }
                return resultReceiver;
            }
        }

        @Override
        <E extends ResultReceiver> E get(CoroutineContextCompat.IconCompatParcelizer<E> iconCompatParcelizer);

        CoroutineContextCompat.IconCompatParcelizer<?> getKey();
    }

    <R> R fold(R r, TwoArgFunction<? super R, ? super ResultReceiver, ? extends R> trxDetail20Output);

    <E extends ResultReceiver> E get(IconCompatParcelizer<E> iconCompatParcelizer);

    CoroutineContextCompat minusKey(IconCompatParcelizer<?> iconCompatParcelizer);

    CoroutineContextCompat plus(CoroutineContextCompat setcampaign);
}
