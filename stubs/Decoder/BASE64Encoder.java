/*
 * Stand-in for the small "Decoder" Base64 jar (a copy of sun.misc.BASE64Encoder, not served by a
 * package registry): standard Base64 text of some bytes, on android.util.Base64.
 */
package Decoder;

import android.util.Base64;

public class BASE64Encoder {

    public String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
