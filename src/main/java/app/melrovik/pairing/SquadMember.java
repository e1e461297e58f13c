/*
 * Immutable record of one squad member under a pairing: four identifiers (pairingId, session,
 * label, project) plus activity, state, vitals and last-order details. copy$default builds an
 * updated member by taking each changeable field from either its arguments or the source, while
 * the identifiers come from the source. key gives a string identity built from pairingId and the
 * first non-null identifier, and displayLabel gives text for display. equals compares all nineteen
 * fields, and hashCode feeds each of them in.
 */
package app.melrovik.pairing;

import app.melrovik.MelrovikApp;

import app.melrovik.R;
import app.pairing.Vitals;

import hashing.HashUtils;

import kotlin.jvm.internal.Intrinsics;

import util.StringUtils;

public final class SquadMember {
    /**
     * Only pairingId is null-checked by the constructors; session, label and project may be null
     * here, though copy$default rejects a null project.
     */
    public final String pairingId;
    public final String session;
    public final String label;
    public final String project;
    public final long lastSeenS;
    public final String lastTitle;
    public final int orders;
    public final String agent;
    public final Boolean working;
    public final long stateSinceS;
    public final Long lastTaskS;
    public final Vitals vitals;
    public final long vitalsAtS;
    public final String lastPreview;
    public final boolean lastDanger;
    public final long lastOrderS;
    public final String lastOutcome;
    public final long lastOutcomeS;
    public final String lastOrderId;

    /**
     * Short form for members with only basic details: working, lastTaskS, vitals, lastPreview,
     * lastOutcome and lastOrderId start null, the other extra times start at 0, and lastDanger
     * starts false.
     */
    public SquadMember(String pairingId, String session, String label, String project, long lastSeenS, String lastTitle, int orders, String agent) {
        this(pairingId, session, label, project, lastSeenS, lastTitle, orders, agent, null, 0L, null, null, 0L, null, false, 0L, null, 0L, null);
    }

    public SquadMember(String pairingId, String session, String label, String project, long lastSeenS, String lastTitle, int orders, String agent, Boolean working, long stateSinceS,
            Long lastTaskS, Vitals vitals, long vitalsAtS, String lastPreview, boolean lastDanger, long lastOrderS, String lastOutcome, long lastOutcomeS, String lastOrderId) {
        Intrinsics.checkNotNullParameter(pairingId, "pairingId");
        this.pairingId = pairingId;
        this.session = session;
        this.label = label;
        this.project = project;
        this.lastSeenS = lastSeenS;
        this.lastTitle = lastTitle;
        this.orders = orders;
        this.agent = agent;
        this.working = working;
        this.stateSinceS = stateSinceS;
        this.lastTaskS = lastTaskS;
        this.vitals = vitals;
        this.vitalsAtS = vitalsAtS;
        this.lastPreview = lastPreview;
        this.lastDanger = lastDanger;
        this.lastOrderS = lastOrderS;
        this.lastOutcome = lastOutcome;
        this.lastOutcomeS = lastOutcomeS;
        this.lastOrderId = lastOrderId;
    }

    // Copies a member; every field whose bit is set in mask is taken from the source member instead of the argument.
    public static SquadMember copy$default(SquadMember member, long lastSeenS, String lastTitle, int orders, String agent, Boolean working, long stateSinceS, Long lastTaskS, Vitals vitals, long vitalsAtS,
            String lastPreview, boolean lastDanger, long lastOrderS, String lastOutcome, long lastOutcomeS, String lastOrderId, int mask) {
        // Bits 0x10 through 0x40000 select lastSeenS through lastOrderId in declaration order. For
        // example, to change only working and stateSinceS, pass 0x7FFF0 without 0x100 and 0x200,
        // which is 0x7FCF0. Bits below 0x10 have no effect.
        long newLastSeenS = (mask & 0x10) != 0 ? member.lastSeenS : lastSeenS;
        String newLastTitle;
        if ((mask & 0x20) != 0) {
            newLastTitle = member.lastTitle;
        } else {
            newLastTitle = lastTitle;
        }
        int newOrders = (mask & 0x40) != 0 ? member.orders : orders;
        String newAgent;
        if ((mask & 0x80) != 0) {
            newAgent = member.agent;
        } else {
            newAgent = agent;
        }
        // A clear bit takes the argument as given, so passing null for a nullable field such as
        // working or lastTaskS stores null.
        Boolean newWorking = (mask & 0x100) != 0 ? member.working : working;
        long newStateSinceS = (mask & 0x200) != 0 ? member.stateSinceS : stateSinceS;
        Long newLastTaskS = (mask & 0x400) != 0 ? member.lastTaskS : lastTaskS;
        Vitals newVitals = (mask & 0x800) != 0 ? member.vitals : vitals;
        long newVitalsAtS = (mask & 0x1000) != 0 ? member.vitalsAtS : vitalsAtS;
        String newLastPreview = (mask & 0x2000) != 0 ? member.lastPreview : lastPreview;
        boolean newLastDanger = (mask & 0x4000) != 0 ? member.lastDanger : lastDanger;
        long newLastOrderS = (0x8000 & mask) != 0 ? member.lastOrderS : lastOrderS;
        String newLastOutcome = (0x10000 & mask) != 0 ? member.lastOutcome : lastOutcome;
        long newLastOutcomeS = (0x20000 & mask) != 0 ? member.lastOutcomeS : lastOutcomeS;
        String newLastOrderId = (mask & 0x40000) != 0 ? member.lastOrderId : lastOrderId;
        // pairingId, session, label and project are always taken from the source. The checks throw
        // if project, or the chosen lastTitle or agent, is null.
        String pairingId = member.pairingId;
        Intrinsics.checkNotNullParameter(pairingId, "pairingId");
        String project = member.project;
        Intrinsics.checkNotNullParameter(project, "project");
        Intrinsics.checkNotNullParameter(newLastTitle, "lastTitle");
        Intrinsics.checkNotNullParameter(newAgent, "agent");
        // The full constructor then checks pairingId again.
        return new SquadMember(pairingId, member.session, member.label, project, newLastSeenS, newLastTitle, newOrders, newAgent, newWorking, newStateSinceS, newLastTaskS, newVitals, newVitalsAtS, newLastPreview, newLastDanger, newLastOrderS, newLastOutcome, newLastOutcomeS, newLastOrderId);
    }

    /**
     * Builds pairingId|rest, where rest is the first non-null of session, label and project. For
     * example, pairingId p1 with session null and label build gives "p1|build". If all three are
     * null, string concatenation gives "p1|null".
     */
    public final String key() {
        String str = this.session;
        if (str == null) {
            str = this.label;
            if (str == null) {
                str = this.project;
            }
        }
        return this.pairingId + "|" + str;
    }

    /**
     * Prefers label over session, the reverse of key, and falls back to the localized
     * squad_unnamed string fetched through the shared app instance.
     */
    public final String displayLabel() {
        String str = this.label;
        if (str == null) {
            str = this.session;
            if (str == null) {
                MelrovikApp app = MelrovikApp.instance;
                str = app.getString(R.string.squad_unnamed);
                Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
            }
        }
        return str;
    }

    /**
     * Compares each of the nineteen fields. Nullable ones go through Intrinsics.areEqual, which
     * treats two nulls as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SquadMember)) {
            return false;
        }
        SquadMember other = (SquadMember) obj;
        if (!Intrinsics.areEqual(this.pairingId, other.pairingId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.session, other.session)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, other.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.project, other.project)) {
            return false;
        }
        if (this.lastSeenS != other.lastSeenS) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastTitle, other.lastTitle)) {
            return false;
        }
        if (this.orders != other.orders) {
            return false;
        }
        if (!Intrinsics.areEqual(this.agent, other.agent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.working, other.working)) {
            return false;
        }
        if (this.stateSinceS != other.stateSinceS) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastTaskS, other.lastTaskS)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vitals, other.vitals)) {
            return false;
        }
        if (this.vitalsAtS != other.vitalsAtS) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastPreview, other.lastPreview)) {
            return false;
        }
        if (this.lastDanger != other.lastDanger) {
            return false;
        }
        if (this.lastOrderS != other.lastOrderS) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastOutcome, other.lastOutcome)) {
            return false;
        }
        if (this.lastOutcomeS != other.lastOutcomeS) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastOrderId, other.lastOrderId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields equals compares, in the same order, with 31 as the multiplier and
        // null fields counting as 0, so equal members produce equal hashes.
        int pairingIdPart = this.pairingId.hashCode() * 31;
        String session = this.session;
        int sessionPart = (pairingIdPart + (session == null ? 0 : session.hashCode())) * 31;
        String label = this.label;
        int titlePart = x3.h_2.a(StringUtils.mixLong(x3.h_2.a((sessionPart + (label == null ? 0 : label.hashCode())) * 31, 31, this.project), 31, this.lastSeenS), 31, this.lastTitle);
        int agentPart = x3.h_2.a(HashUtils.mixInt(this.orders, titlePart, 31), 31, this.agent);
        Boolean working = this.working;
        int stateSincePart = StringUtils.mixLong((agentPart + (working == null ? 0 : working.hashCode())) * 31, 31, this.stateSinceS);
        Long lastTaskS = this.lastTaskS;
        int lastTaskPart = (stateSincePart + (lastTaskS == null ? 0 : lastTaskS.hashCode())) * 31;
        Vitals vitals = this.vitals;
        int vitalsAtPart = StringUtils.mixLong((lastTaskPart + (vitals == null ? 0 : vitals.hashCode())) * 31, 31, this.vitalsAtS);
        String lastPreview = this.lastPreview;
        int lastOrderPart = StringUtils.mixLong(StringUtils.mixBoolean((vitalsAtPart + (lastPreview == null ? 0 : lastPreview.hashCode())) * 31, 31, this.lastDanger), 31, this.lastOrderS);
        String lastOutcome = this.lastOutcome;
        int lastOutcomePart = StringUtils.mixLong((lastOrderPart + (lastOutcome == null ? 0 : lastOutcome.hashCode())) * 31, 31, this.lastOutcomeS);
        String lastOrderId = this.lastOrderId;
        return lastOutcomePart + (lastOrderId != null ? lastOrderId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order as Name(field=value, ...).
        return StringUtils.appendAndFinish(new StringBuilder("SquadMember(pairingId=").append(this.pairingId).append(", session=").append(this.session)
                .append(", label=").append(this.label).append(", project=").append(this.project).append(", lastSeenS=").append(this.lastSeenS)
                .append(", lastTitle=").append(this.lastTitle).append(", orders=").append(this.orders).append(", agent=").append(this.agent)
                .append(", working=").append(this.working).append(", stateSinceS=").append(this.stateSinceS).append(", lastTaskS=").append(this.lastTaskS)
                .append(", vitals=").append(this.vitals).append(", vitalsAtS=").append(this.vitalsAtS).append(", lastPreview=").append(this.lastPreview)
                .append(", lastDanger=").append(this.lastDanger).append(", lastOrderS=").append(this.lastOrderS).append(", lastOutcome=").append(this.lastOutcome)
                .append(", lastOutcomeS=").append(this.lastOutcomeS).append(", lastOrderId="), this.lastOrderId, ")");
    }
}
