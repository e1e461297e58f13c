/*
 * Holds one order request as immutable public fields, all set once by the constructor.
 * displayLabel picks a name to show by falling back from label to session to device. isDanger
 * checks the risk string. equals compares all eighteen fields one by one, and toString prints
 * every one of them.
 */
package app.pairing;

import java.util.List;

/** An order request and its details. */
public final class OrderRequest {
    public final String id;
    public final long ts;
    public final long expiresAt;
    public final String device;
    public final String project;
    public final String tool;
    public final String risk;
    public final String title;
    public final String preview;
    public final String description;
    public final String session;
    public final String label;
    /**
     * Boxed and nullable, where null means no value. equals compares these through areEqual, so
     * two equal numbers in different Long objects still match.
     */
    public final Long dutySince;
    public final Long dutyUntil;
    /**
     * This is a raw list. areEqual delegates to List.equals, so the same reasons in a different
     * order make two requests unequal.
     */
    public final List reasons;
    public final String agent;
    public final String fingerprint;
    public final Vitals vitals;

    public OrderRequest(String id, long ts, long expiresAt, String device, String project, String tool,
            String risk, String title, String preview, String description, String session, String label,
            Long dutySince, Long dutyUntil, List reasons, String agent, String fingerprint, Vitals vitals) {
        this.id = id;
        this.ts = ts;
        this.expiresAt = expiresAt;
        this.device = device;
        this.project = project;
        this.tool = tool;
        this.risk = risk;
        this.title = title;
        this.preview = preview;
        this.description = description;
        this.session = session;
        this.label = label;
        this.dutySince = dutySince;
        this.dutyUntil = dutyUntil;
        this.reasons = reasons;
        this.agent = agent;
        this.fingerprint = fingerprint;
        this.vitals = vitals;
    }

    // The label if set, else the session, else the device.
    public final String displayLabel() {
        // Example: label null, session "s1", device "d1" gives "s1". If session is also null, the
        // result is "d1". The result is null only when all three are null.
        String result = label;
        if (result == null) {
            result = session;
            if (result == null) {
                result = device;
            }
        }
        return result;
    }

    public final boolean isDanger() {
        // areEqual is null-safe, so a null risk gives false. The match is exact and
        // case-sensitive, so "Danger" does not count.
        return kotlin.jvm.internal.Intrinsics.areEqual(risk, "danger");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OrderRequest)) {
            return false;
        }
        OrderRequest other = (OrderRequest) o;
        // The first mismatch returns false. areEqual treats two nulls as equal, so a null field
        // matches only another null.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        // Primitive longs compare directly with !=. The boxed duty fields below go through
        // areEqual instead.
        if (ts != other.ts) {
            return false;
        }
        if (expiresAt != other.expiresAt) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(device, other.device)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(project, other.project)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(tool, other.tool)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(risk, other.risk)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(preview, other.preview)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(description, other.description)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(session, other.session)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(label, other.label)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(dutySince, other.dutySince)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(dutyUntil, other.dutyUntil)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(reasons, other.reasons)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(agent, other.agent)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(fingerprint, other.fingerprint)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(vitals, other.vitals)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = x3.h_2.a(x3.h_2.a(x3.h_2.a(x3.h_2.a(x3.h_2.a(x3.h_2.a(
                C1.a_2.b(C1.a_2.b(id.hashCode() * 31, 31, ts), 31, expiresAt),
                31, device), 31, project), 31, tool), 31, risk), 31, title), 31, preview);
        // Each nullable field adds its hash, or 0 when null, and the sum is then multiplied by 31.
        // With description, session and label all null, this line and the next two just multiply
        // result by 31 three times.
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        result = (result + (session == null ? 0 : session.hashCode())) * 31;
        result = (result + (label == null ? 0 : label.hashCode())) * 31;
        result = (result + (dutySince == null ? 0 : dutySince.hashCode())) * 31;
        result = (result + (dutyUntil == null ? 0 : dutyUntil.hashCode())) * 31;
        result = x3.h_2.a((reasons.hashCode() + result) * 31, 31, agent);
        result = (result + (fingerprint == null ? 0 : fingerprint.hashCode())) * 31;
        // The last field is added without a further multiply by 31.
        return result + (vitals != null ? vitals.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // fingerprint is printed under the shorter name fp.
        return "OrderRequest(id=" + id + ", ts=" + ts + ", expiresAt=" + expiresAt + ", device=" + device
                + ", project=" + project + ", tool=" + tool + ", risk=" + risk + ", title=" + title
                + ", preview=" + preview + ", description=" + description + ", session=" + session
                + ", label=" + label + ", dutySince=" + dutySince + ", dutyUntil=" + dutyUntil
                + ", reasons=" + reasons + ", agent=" + agent + ", fp=" + fingerprint + ", vitals=" + vitals + ")";
    }
}
