package standin;

import java.security.MessageDigest;
import java.util.Base64;
import java.util.UUID;

/**
 * Stand-in for the store's in-app billing, which can't be had here. Every purchase answers unpaid;
 * only a test's own call to set_paid makes it answer paid, with a purchase token, the purchase
 * data and a signature of that data.
 */
public final class Billing {

	private static boolean paid = false;

	public static void set_paid(boolean p) {
		paid = p;
	}

	/** Buys product_id: null when unpaid, else { token, data, signature }. */
	public static String[] buy(String product_id) throws Exception {
		if (!paid) return null;
		String token = UUID.randomUUID().toString();
		String data = "{\"productId\":\"" + product_id + "\",\"purchaseToken\":\"" + token + "\"}";
		byte[] digest = MessageDigest.getInstance("SHA-256").digest(data.getBytes("UTF-8"));
		return new String[] { token, data, Base64.getEncoder().encodeToString(digest) };
	}
}
