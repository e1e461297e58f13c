/*
 * Holds a pairing's server, key and device name, plus two lazy topics. The topics come from
 * TopicSupplier kinds 0 and 1, which call EnvelopeCrypto.computeTopic with roles "req" and "res".
 * Each topic is computed on first read, so a key that is not 32-byte base64url fails only at that
 * first read, not in the constructor.
 */
package app.pairing;

/**
 * A pairing: server, key and device name. The request and response topics are derived lazily
 * from the key.
 */
public final class Pairing {
	public final String server, key, deviceName;

	public final kotlin.Lazy requestTopic, responseTopic;

	public Pairing(String server, String key, String deviceName) {
		this.server = server;
		this.key = key;
		this.deviceName = deviceName;

		this.requestTopic = kotlin.LazyKt.lazy(
			new TopicSupplier(this, 0));

		this.responseTopic = kotlin.LazyKt.lazy(
			new TopicSupplier(this, 1));
	}

	public final String getRequestTopic() {
		return (String) requestTopic.getValue();
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		// equals and hashCode use only the three strings; the lazy topics are left out.
		if (!(o instanceof Pairing)) return false;
		Pairing other = (Pairing) o;
		if (!kotlin.jvm.internal.Intrinsics.areEqual(server, other.server)) return false;
		if (!kotlin.jvm.internal.Intrinsics.areEqual(key, other.key)) return false;
		if (!kotlin.jvm.internal.Intrinsics.areEqual(deviceName, other.deviceName)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		int result = x3.h_2.a(server.hashCode() * 31, 31, key);
		return deviceName.hashCode() + result;
	}

	@Override
	public final String toString() {
		return C1.a_2.j(new StringBuilder("Pairing(server=").append(server).append(", key=").append(key)
			.append(", deviceName="), deviceName, ")");
	}
}
