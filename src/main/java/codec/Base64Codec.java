package codec;

/**
 * Turns bytes into Base64 text and back, as the two-factor secret is kept in preferences.
 */
public interface Base64Codec {

	byte[] decode(String encoded);

	String encode(byte[] data);
}
