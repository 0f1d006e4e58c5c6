/*
 * Stand-in for the small "Decoder" Base64 jar (a copy of sun.misc.BASE64Decoder, not served by a
 * package registry): the bytes of Base64 text (line breaks allowed), on android.util.Base64.
 */
package Decoder;

import android.util.Base64;

import java.io.IOException;

public class BASE64Decoder {

    public byte[] decodeBuffer(String text) throws IOException {
        try {
            return Base64.decode(text, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            throw new IOException(e);
        }
    }
}
