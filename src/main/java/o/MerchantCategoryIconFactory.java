/*
 * Turns a merchant category code, given as a decimal string, into a map marker BitmapDescriptor
 * loaded from a bundled drawable. A switch picks one drawable for each known code; codes without a
 * case, such as 1, 6 or 20 to 27, take the default branch. Each call builds a new descriptor, and
 * nothing is cached.
 */
package o;

import com.solrotro.bonusapp.R;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

public final class MerchantCategoryIconFactory {
    public static BitmapDescriptor getCategoryIcon(String str) {
        BitmapDescriptor icon;
        // Integer.parseInt throws NumberFormatException for null, empty, padded or decimal input
        // such as " 7" or "7.0", and that exception is not caught here. A sign or leading zeros
        // are accepted, so "+08" and "008" both select case 8.
        switch (Integer.parseInt(str)) {
            case 2:
                // BitmapDescriptorFactory needs the Maps SDK to be initialized before fromResource
                // is called, so this must run once a map is ready or after MapsInitializer has
                // been called.
                icon = BitmapDescriptorFactory.fromResource(R.drawable.giyim);
                break;
            case 3:
                icon = BitmapDescriptorFactory.fromResource(R.drawable.kurum_odemesi);
                break;
            case 4:
                icon = BitmapDescriptorFactory.fromResource(R.drawable.egitim);
                break;
            case 5:
                icon = BitmapDescriptorFactory.fromResource(R.drawable.eglence_hobi);
                break;
            case 7:
                icon = BitmapDescriptorFactory.fromResource(R.drawable.market);
                break;
            case 8:
                icon = BitmapDescriptorFactory.fromResource(R.drawable.yeme_icme);
                break;
            case 9:
                icon = BitmapDescriptorFactory.fromResource(R.drawable.sans_oyunu);
                break;
            case 10:
                icon = BitmapDescriptorFactory.fromResource(R.drawable.saglik_bakim);
                break;
            case 11:
                icon = BitmapDescriptorFactory.fromResource(R.drawable.ev_dekorasyon);
                break;
            case 12:
                icon = BitmapDescriptorFactory.fromResource(R.drawable.yatirim);
                break;
            case 13:
                icon = BitmapDescriptorFactory.fromResource(R.drawable.elektronik);
                break;
            case 14:
                icon = BitmapDescriptorFactory.fromResource(R.drawable.vergi);
                break;
            case 15:
                icon = BitmapDescriptorFactory.fromResource(R.drawable.ulasim);
                break;
            case 16:
                icon = BitmapDescriptorFactory.fromResource(R.drawable.akaryakit);
                break;
            case 17:
                icon = BitmapDescriptorFactory.fromResource(R.drawable.turizm_konalama);
                break;
            case 18:
                icon = BitmapDescriptorFactory.fromResource(R.drawable.e_ticaret);
                break;
            case 19:
                icon = BitmapDescriptorFactory.fromResource(R.drawable.kisisel_hizmet);
                break;
            case 28:
                icon = BitmapDescriptorFactory.fromResource(R.drawable.para_transferi);
                break;
            case 31:
                icon = BitmapDescriptorFactory.fromResource(R.drawable.telekomunikasyon);
                break;
            case 32:
                icon = BitmapDescriptorFactory.fromResource(R.drawable.seyahat);
                break;
            // Code 999 and the default branch use the same drawable, so an unknown code and 999
            // look alike on the map.
            case 999:
                icon = BitmapDescriptorFactory.fromResource(R.drawable.diger);
                break;
            default:
                icon = BitmapDescriptorFactory.fromResource(R.drawable.diger);
                break;
        }
        return icon;
    }
}
