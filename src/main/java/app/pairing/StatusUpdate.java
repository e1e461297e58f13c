/*
 * Holds one status report for an agent session as immutable public fields. These are the agent,
 * session, label and project strings, a working flag, sinceSeconds, an optional workedSeconds and
 * vitals. equals compares all eight fields, using areEqual for the references and for the boxed
 * workedSeconds. toString prints every field, shortening the two second counts to sinceS and
 * workedS.
 */
package app.pairing;

/** Status of an agent session. */
public final class StatusUpdate {
	public final String agent;
	public final String session;
	public final String label;
	public final String project;
	public final boolean working;
	public final long sinceSeconds;
	/**
	 * Nullable, where null means no worked time was given. equals treats null as different from 0.
	 */
	public final Long workedSeconds;
	public final Vitals vitals;

	public StatusUpdate(String agent, String session, String label, String project, boolean working,
			long sinceSeconds, Long workedSeconds, Vitals vitals) {
		this.agent = agent;
		this.session = session;
		this.label = label;
		this.project = project;
		this.working = working;
		this.sinceSeconds = sinceSeconds;
		this.workedSeconds = workedSeconds;
		this.vitals = vitals;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof StatusUpdate)) {
			return false;
		}
		StatusUpdate other = (StatusUpdate) o;
		if (!kotlin.jvm.internal.Intrinsics.areEqual(agent, other.agent)) {
			return false;
		}
		if (!kotlin.jvm.internal.Intrinsics.areEqual(session, other.session)) {
			return false;
		}
		if (!kotlin.jvm.internal.Intrinsics.areEqual(label, other.label)) {
			return false;
		}
		if (!kotlin.jvm.internal.Intrinsics.areEqual(project, other.project)) {
			return false;
		}
		if (working != other.working) {
			return false;
		}
		if (sinceSeconds != other.sinceSeconds) {
			return false;
		}
		if (!kotlin.jvm.internal.Intrinsics.areEqual(workedSeconds, other.workedSeconds)) {
			return false;
		}
		if (!kotlin.jvm.internal.Intrinsics.areEqual(vitals, other.vitals)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		int result = agent.hashCode() * 31;
		// A null session contributes 0 before the multiply by 31. label on the next line is
		// handled the same way.
		result = (result + (session == null ? 0 : session.hashCode())) * 31;
		result = C1.a_2.b(C1.a_2.c(x3.h_2.a((result + (label == null ? 0 : label.hashCode())) * 31, 31, project),
				31, working), 31, sinceSeconds);
		result = (result + (workedSeconds == null ? 0 : workedSeconds.hashCode())) * 31;
		// vitals is added last, without a further multiply by 31.
		return result + (vitals != null ? vitals.hashCode() : 0);
	}

	@Override
	public final String toString() {
		return "StatusUpdate(agent=" + agent + ", session=" + session + ", label=" + label + ", project=" + project
				+ ", working=" + working + ", sinceS=" + sinceSeconds + ", workedS=" + workedSeconds
				+ ", vitals=" + vitals + ")";
	}
}
