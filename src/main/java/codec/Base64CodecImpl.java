/*
 * Backs the codec with Android's Base64. Encoding uses NO_WRAP, so the text has no line breaks.
 */
package codec;

import android.util.Base64;

public class Base64CodecImpl implements Base64Codec {

	@Override
	public byte[] decode(String encoded) {
		return Base64.decode(encoded, Base64.DEFAULT);
	}

	@Override
	public String encode(byte[] data) {
		return Base64.encodeToString(data, Base64.NO_WRAP);
	}
}
