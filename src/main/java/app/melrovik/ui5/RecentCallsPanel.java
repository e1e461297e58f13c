/*
 * Lays out one pairing's card: a clickable header row with avatar, device name and status line, a
 * trailing button, then one row per squad member whose pairingId equals the pairing's request
 * topic. The status line joins a public-or-own server label, reachability from the reachability
 * map, and the latest lastSeenS among those members. Each member row shows name, agent badge, a
 * status picked from staleness and the working flag, session/project with order count, last title,
 * and vitals when fresh. Elapsed times use nowSeconds, and click handlers are cached on the
 * composer and rebuilt only when their inputs change.
 */
package app.melrovik.ui5;

import D.h1_2;

import actions.AppClickAction;

import agents.ui.AppState;
import agents.ui.AppTheme;
import agents.ui.Appearance;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.melrovik.MelrovikApp;
import app.melrovik.R;
import app.melrovik.pairing.SquadMember;

import app.pairing.Pairing;
import app.pairing.Vitals;

import widgets.IconCacheKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Constructed with all the state a card needs; invoke reads reachability and members on each call,
 * so a new value in either is picked up on the next invoke.
 */
public final class RecentCallsPanel implements kotlin.jvm.functions.Function3 {
    public final MelrovikApp app;
    public final Pairing pairing;
    /**
     * Holds a Map from server string to Boolean; only an entry equal to Boolean.TRUE for this
     * pairing's server counts as reachable, so a missing key reads as unreachable.
     */
    public final MutableState reachability;
    /**
     * Holds a List of SquadMember covering every pairing; invoke filters it twice by pairingId
     * against pairing.getRequestTopic(), once for the header summary and once for the rows.
     */
    public final MutableState members;
    public final AppTheme theme;
    public final Context context;
    /**
     * Passed only to the SettingsAction built for the trailing button.
     */
    public final MutableState selectedPairing;
    /**
     * Member timestamps (lastSeenS, stateSinceS, vitalsAtS) are subtracted from nowSeconds' value,
     * so all of them must use the same clock and be in seconds.
     */
    public final MutableLongState nowSeconds;
    /**
     * Passed only to each row's MelrovikAction, together with app and the member.
     */
    public final MutableState selectedMember;
    /**
     * Only appearance.fontFamily is read, for each member's last title line.
     */
    public final AppState appState;

    public RecentCallsPanel(MelrovikApp app, Pairing pairing, MutableState reachability, MutableState members, AppTheme theme,
            Context context, MutableState selectedPairing, MutableLongState nowSeconds, MutableState selectedMember, AppState appState) {
        this.app = app;
        this.pairing = pairing;
        this.reachability = reachability;
        this.members = members;
        this.theme = theme;
        this.context = context;
        this.selectedPairing = selectedPairing;
        this.nowSeconds = nowSeconds;
        this.selectedMember = selectedMember;
        this.appState = appState;
    }

    /**
     * Receives the receiver scope, the composer and the changed flags; the scope is required
     * non-null but not used further. Every composer.U(...) call is closed by a later
     * composer.q(false) and every composer.X() by a composer.q(true), nested in reverse order, so
     * an edit that adds or removes one must add or remove its partner too.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        r.u_2 scope = (r.u_2) scopeArg;
        G.o_2 composer = (G.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$Panel");
        // Masking with 0x11 gives 16 only when bit 4 is set and bit 0 is clear; e.g. changed 16 or
        // 18 qualifies, 17 does not. Then, if composer.C() is true, only composer.P() runs.
        if ((changed & 0x11) == 16 && composer.C()) {
            composer.P();
        } else {
            S.l_2 modifier = S.l_2.a;
            S.o_2 fillWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            composer.U(5004770);
            MelrovikApp app = this.app;
            boolean appChanged = composer.h(app);
            // The header click handler is reused from composer.L() unless composer.h(app) is true
            // or the stored value is the G.k_2.a marker; only then is a new AppClickAction built
            // for the current app and handed to composer.d0.
            Object headerAction = composer.L();
            G.U_2 empty = G.k_2.a;
            if (appChanged || headerAction == empty) {
                headerAction = new AppClickAction(2, app);
                composer.d0(headerAction);
            }
            kotlin.jvm.functions.Function0 onHeaderClick = (kotlin.jvm.functions.Function0) headerAction;
            composer.q(false);
            S.o_2 clickableHeader = androidx.compose.foundation.a_2.d(fillWidth, false, null, null, onHeaderClick, 7);
            // The value 12 is reused as the gap after the header avatar and as one side of each
            // member row's padding.
            float headerPadding = 12;
            S.o_2 paddedHeader = androidx.compose.foundation.layout.b_2.d(clickableHeader, headerPadding);
            S.f_2 centerVertically = S.b_2.n;
            r.L_2 headerRowPolicy = r.K_2.a(r.j_2.a, centerVertically, composer, 48);
            int headerKeyHash = composer.N;
            G.l0_2 headerLocals = composer.m();
            S.o_2 headerMaterialized = S.a_2.c(composer, paddedHeader);
            r0.h_2.c.getClass();
            r0.l_2 nodeConstructor = r0.g_2.b;
            // composer.M picks between composer.l(nodeConstructor) and composer.g0(); the same
            // pattern opens every row and column below.
            composer.X();
            if (composer.M) {
                composer.l(nodeConstructor);
            } else {
                composer.g0();
            }
            r0.f_2 setMeasurePolicy = r0.g_2.e;
            G.d_2.Q(composer, headerRowPolicy, setMeasurePolicy);
            r0.f_2 setLocals = r0.g_2.d;
            G.d_2.Q(composer, headerLocals, setLocals);
            r0.f_2 setKeyHash = r0.g_2.f;
            // The key hash is written only when composer.M is true or the value from composer.L()
            // differs from it.
            if (composer.M || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), headerKeyHash)) {
                C1.a_2.o(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            r0.f_2 setModifier = r0.g_2.c;
            G.d_2.Q(composer, headerMaterialized, setModifier);
            Pairing pairing = this.pairing;
            IconCacheKt.Avatar(pairing.deviceName, 48, null, composer, 48, 4);
            r.c_2.a(composer, androidx.compose.foundation.layout.c_2.n(modifier, headerPadding));
            S.o_2 columnWeight = r.M_2.a();
            r.g_2 columnArrangement = r.j_2.c;
            S.e_2 start = S.b_2.o;
            r.t_2 columnPolicy = r.r_2.a(columnArrangement, start, composer, 0);
            int columnKeyHash = composer.N;
            G.l0_2 columnLocals = composer.m();
            S.o_2 columnMaterialized = S.a_2.c(composer, columnWeight);
            composer.X();
            if (composer.M) {
                composer.l(nodeConstructor);
            } else {
                composer.g0();
            }
            G.d_2.Q(composer, columnPolicy, setMeasurePolicy);
            G.d_2.Q(composer, columnLocals, setLocals);
            if (composer.M || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), columnKeyHash)) {
                C1.a_2.o(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            G.d_2.Q(composer, columnMaterialized, setModifier);
            String deviceName = pairing.deviceName;
            F0.u_2 boldWeight = F0.u_2.j;
            h1_2.b(deviceName, null, 0L, X1.a_2.D(16), boldWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    199680, 0, 131030);
            // The lookup uses pairing.server as given, without the prefix and slash trimming
            // applied for the server label further down.
            Map reachable = (Map) reachability.getValue();
            String server = pairing.server;
            boolean isReachable = kotlin.jvm.internal.Intrinsics.areEqual(reachable.get(server), Boolean.TRUE);
            State membersState = members;
            Iterable allMembers = (List) membersState.getValue();
            // Same filter as the member rows further down: membership is equality of pairingId
            // with pairing.getRequestTopic().
            ArrayList<SquadMember> pairingMembers = new ArrayList<>();
            for (Object candidate : allMembers) {
                if (kotlin.jvm.internal.Intrinsics.areEqual(((SquadMember) candidate).pairingId, pairing.getRequestTopic())) {
                    pairingMembers.add((SquadMember) candidate);
                }
            }
            // Most recent time any member of this pairing was seen
            Iterator<SquadMember> iterator = pairingMembers.iterator();
            // Stays null when no member matches, which later drops the last-seen part from the
            // status line; otherwise it is the maximum, e.g. lastSeenS values 100, 250 and 180
            // give 250.
            Long lastSeen;
            if (!iterator.hasNext()) {
                lastSeen = null;
            } else {
                lastSeen = iterator.next().lastSeenS;
                while (iterator.hasNext()) {
                    Long next = iterator.next().lastSeenS;
                    if (lastSeen.compareTo(next) < 0) {
                        lastSeen = next;
                    }
                }
            }
            r.L_2 statusRowPolicy = r.K_2.a(r.j_2.a, centerVertically, composer, 48);
            int statusKeyHash = composer.N;
            G.l0_2 statusLocals = composer.m();
            S.o_2 statusMaterialized = S.a_2.c(composer, modifier);
            r0.h_2.c.getClass();
            r0.l_2 statusConstructor = r0.g_2.b;
            composer.X();
            if (composer.M) {
                composer.l(statusConstructor);
            } else {
                composer.g0();
            }
            G.d_2.Q(composer, statusRowPolicy, r0.g_2.e);
            G.d_2.Q(composer, statusLocals, r0.g_2.d);
            r0.f_2 statusSetKeyHash = r0.g_2.f;
            if (composer.M || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), statusKeyHash)) {
                C1.a_2.o(statusKeyHash, composer, statusKeyHash, statusSetKeyHash);
            }
            G.d_2.Q(composer, statusMaterialized, r0.g_2.c);
            AppTheme theme = this.theme;
            long accentColor = theme.accentColor;
            // The dot uses accentColor when reachable and mutedColor otherwise.
            IconCacheKt.Indicator(isReachable ? accentColor : theme.mutedColor, 0.0F, composer, 0);
            float smallGap = 6;
            r.c_2.a(composer, androidx.compose.foundation.layout.c_2.n(modifier, smallGap));
            // The server label depends on whether the host is ntfy.sh
            int serverLabel = kotlin.jvm.internal.Intrinsics.areEqual(kotlin.text.StringsKt.trimEnd(kotlin.text.StringsKt.removePrefix(kotlin.text.StringsKt.removePrefix(server, "https://"), "http://"), '/'), "ntfy.sh")
                    ? R.string.server_public
                    : R.string.server_own;
            Context context = this.context;
            String serverText = context.getString(serverLabel);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(serverText, "getString(...)");
            // reachText reads the same isReachable flag as the indicator dot, so the two agree.
            String reachText = X3.d_2.V(isReachable ? R.string.server_reachable : R.string.server_unreachable, composer);
            composer.U(-598040730);
            // Null when no member was seen, so listOfNotNull below leaves it out.
            String lastSeenText = lastSeen == null ? null
                    : X3.d_2.W(R.string.pairing_last_seen, new Object[]{IconCacheKt.formatAgo(context, lastSeen.longValue(), true)},
                            composer);
            composer.q(false);
            // Non-null parts are joined with " · ": with a last-seen value the line reads server ·
            // reachability · last seen, without one only the first two parts appear.
            String statusText = kotlin.collections.CollectionsKt.joinToString(kotlin.collections.CollectionsKt.listOfNotNull(new String[]{serverText, reachText, lastSeenText}), " \u00b7 ", "",
                    "", -1, "...", null);
            long statusTextSize = X1.a_2.D(12);
            h1_2.b(statusText, null, theme.textColor, statusTextSize, null, null, 0L, null, 0L, 2, false, 1, 0, null,
                    composer, 3072, 3120, 120818);
            // These two calls close the status row and then the text column; the header row stays
            // open until after the trailing button.
            composer.q(true);
            composer.q(true);
            composer.U(-1633490746);
            // The cached SettingsAction is rebuilt only when composer.h(pairing) reports a change
            // or the slot holds G.k_2.a; selectedPairing is not part of that check.
            boolean pairingChanged = composer.h(pairing);
            Object pairingAction = composer.L();
            if (pairingChanged || pairingAction == empty) {
                pairingAction = new SettingsAction(pairing, 7, this.selectedPairing);
                composer.d0(pairingAction);
            }
            kotlin.jvm.functions.Function0 onPairingClick = (kotlin.jvm.functions.Function0) pairingAction;
            composer.q(false);
            // The trailing button receives the cached handler and content built from ActionLambda
            // with this pairing and theme; the q(true) after it closes the header row.
            D.q0_2.e(onPairingClick, null, false, null,
                    O.f_2.b(1726126139, new ActionLambda(pairing, theme), composer), composer, 196608);
            composer.q(true);
            // members is read again here, so the rows use the same predicate as the header summary
            // on a freshly read list.
            Iterable allMembersAgain = (List) membersState.getValue();
            ArrayList<SquadMember> shownMembers = new ArrayList<>();
            for (Object candidate : allMembersAgain) {
                if (kotlin.jvm.internal.Intrinsics.areEqual(((SquadMember) candidate).pairingId, pairing.getRequestTopic())) {
                    shownMembers.add((SquadMember) candidate);
                }
            }
            for (SquadMember member : shownMembers) {
                // A divider precedes every member row, so n members produce n dividers, the first
                // one between the header and the first row.
                D.q0_2.d(null, 0.0F, theme.dividerColor, composer, 0, 3);
                // Members not seen for 28800 s (8 h) are shown dimmed
                boolean stale = nowSeconds.getLongValue() - member.lastSeenS >= 28800L;
                // Boundary trace: with nowSeconds 100000 and lastSeenS 71200 the difference is
                // exactly 28800, so the row counts as stale and gets 0.55 instead of 1.0.
                S.o_2 rowModifier = X1.a_2.k(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F),
                        stale ? 0.55F : 1.0F);
                composer.U(-1746271574);
                // The non-short-circuit | makes composer.f(member) run even when composer.h(app)
                // is already true; the handler is rebuilt when either reports a change.
                boolean memberChanged = composer.h(app) | composer.f(member);
                Object memberAction = composer.L();
                if (memberChanged || memberAction == empty) {
                    memberAction = new MelrovikAction(app, member, selectedMember, 3);
                    composer.d0(memberAction);
                }
                kotlin.jvm.functions.Function0 onMemberClick = (kotlin.jvm.functions.Function0) memberAction;
                composer.q(false);
                S.o_2 clickableRow = androidx.compose.foundation.a_2.d(rowModifier, false, null, null, onMemberClick, 7);
                float rowPadding = 10;
                // Each row is inset by 28 on one side and by 12 on another, with rowPadding of 10
                // for the remaining two sides.
                S.o_2 paddedRow = androidx.compose.foundation.layout.b_2.g(clickableRow, 28, rowPadding, headerPadding,
                        rowPadding);
                r.b_2 rowArrangement = r.j_2.a;
                r.L_2 memberRowPolicy = r.K_2.a(rowArrangement, centerVertically, composer, 48);
                int memberKeyHash = composer.N;
                G.l0_2 memberLocals = composer.m();
                S.o_2 memberMaterialized = S.a_2.c(composer, paddedRow);
                r0.h_2.c.getClass();
                r0.l_2 memberConstructor = r0.g_2.b;
                composer.X();
                if (composer.M) {
                    composer.l(memberConstructor);
                } else {
                    composer.g0();
                }
                r0.f_2 memberSetPolicy = r0.g_2.e;
                G.d_2.Q(composer, memberRowPolicy, memberSetPolicy);
                r0.f_2 memberSetLocals = r0.g_2.d;
                G.d_2.Q(composer, memberLocals, memberSetLocals);
                r0.f_2 memberSetKeyHash = r0.g_2.f;
                if (composer.M || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), memberKeyHash)) {
                    C1.a_2.o(memberKeyHash, composer, memberKeyHash, memberSetKeyHash);
                }
                r0.f_2 memberSetModifier = r0.g_2.c;
                G.d_2.Q(composer, memberMaterialized, memberSetModifier);
                IconCacheKt.Avatar(member.displayLabel(), 36, null, composer, 48, 4);
                r.c_2.a(composer, androidx.compose.foundation.layout.c_2.n(modifier, rowPadding));
                S.o_2 detailsWeight = r.M_2.a();
                float lineGap = 2;
                // The details column places lineGap (2) between its lines: title row, status row,
                // detail text, last title and optional vitals.
                r.t_2 detailsPolicy = r.r_2.a(new r.f_2(lineGap), start, composer, 6);
                int detailsKeyHash = composer.N;
                G.l0_2 detailsLocals = composer.m();
                S.o_2 detailsMaterialized = S.a_2.c(composer, detailsWeight);
                composer.X();
                if (composer.M) {
                    composer.l(memberConstructor);
                } else {
                    composer.g0();
                }
                G.d_2.Q(composer, detailsPolicy, memberSetPolicy);
                G.d_2.Q(composer, detailsLocals, memberSetLocals);
                if (composer.M || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), detailsKeyHash)) {
                    C1.a_2.o(detailsKeyHash, composer, detailsKeyHash, memberSetKeyHash);
                }
                G.d_2.Q(composer, detailsMaterialized, memberSetModifier);
                r.L_2 titleRowPolicy = r.K_2.a(rowArrangement, centerVertically, composer, 48);
                int titleKeyHash = composer.N;
                G.l0_2 titleLocals = composer.m();
                S.o_2 titleMaterialized = S.a_2.c(composer, modifier);
                composer.X();
                if (composer.M) {
                    composer.l(memberConstructor);
                } else {
                    composer.g0();
                }
                G.d_2.Q(composer, titleRowPolicy, memberSetPolicy);
                G.d_2.Q(composer, titleLocals, memberSetLocals);
                if (composer.M || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), titleKeyHash)) {
                    C1.a_2.o(titleKeyHash, composer, titleKeyHash, memberSetKeyHash);
                }
                G.d_2.Q(composer, titleMaterialized, memberSetModifier);
                String displayName = member.displayLabel();
                if (!(1.0F > 0.0)) {
                    throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                }
                // The name gets weight 1.0 with fill false, so it shares the title row with the
                // agent badge that follows.
                LayoutWeightElement element = new LayoutWeightElement(1.0F, false);
                F0.u_2 fontWeight = F0.u_2.j;
                h1_2.b(displayName, element, 0L, X1.a_2.D(14), fontWeight, null, 0L, null, 0L, 2, false, 1, 0, null,
                        composer, 199680, 3120, 120788);
                r.c_2.a(composer, androidx.compose.foundation.layout.c_2.n(modifier, smallGap));
                IconCacheKt.AgentBadge(member.agent, composer, 0);
                composer.q(true);
                // session is shown only when both session and label are non-null; an empty project
                // string is dropped the same way as a null part.
                String session = member.session;
                if (session == null || member.label == null) {
                    session = null;
                }
                String project = member.project;
                if (project.length() == 0) {
                    project = null;
                }
                // location is empty when both parts were dropped, e.g. null session and empty
                // project; with both present it reads session · project.
                String location = kotlin.collections.CollectionsKt.joinToString(kotlin.collections.CollectionsKt.listOfNotNull(new String[]{session, project}), " \u00b7 ", "", "", -1, "...", null);
                long textColor = theme.textColor;
                Boolean working = member.working;
                long lastSeenS = member.lastSeenS;
                // Status line text paired with its color
                kotlin.Pair status;
                // Status rules in order: stale rows show squad_stale in textColor regardless of
                // working; otherwise TRUE shows squad_working in accentColor, FALSE shows
                // squad_idle in textColor plus an optional last-task suffix, and null shows
                // squad_seen.
                if (stale) {
                    composer.U(-1085579229);
                    Object[] staleArgs = new Object[1];
                    staleArgs[0] = IconCacheKt.formatAgo(context, lastSeenS, false);
                    String text = X3.d_2.W(R.string.squad_stale, staleArgs, composer);
                    Z.s_2 color = new Z.s_2(textColor);
                    status = new kotlin.Pair(text, color);
                    composer.q(false);
                } else {
                    composer.U(706930761);
                    boolean isWorking = kotlin.jvm.internal.Intrinsics.areEqual(working, Boolean.TRUE);
                    long stateSinceS = member.stateSinceS;
                    if (isWorking) {
                        composer.U(-1085573024);
                        // Elapsed working time is nowSeconds minus stateSinceS, e.g. 5000 - 4400
                        // gives 600 passed to formatRemaining.
                        String text = X3.d_2.W(R.string.squad_working,
                                new Object[]{IconCacheKt.formatRemaining(context, nowSeconds.getLongValue() - stateSinceS)}, composer);
                        Z.s_2 color = new Z.s_2(accentColor);
                        status = new kotlin.Pair(text, color);
                        composer.q(false);
                    } else if (kotlin.jvm.internal.Intrinsics.areEqual(working, Boolean.FALSE)) {
                        composer.U(-1085568644);
                        String text = X3.d_2.W(R.string.squad_idle,
                                new Object[]{IconCacheKt.formatAgo(context, stateSinceS, true)}, composer);
                        // With lastTaskS null the suffix becomes the empty string, so the idle
                        // text stands alone; otherwise " · " and squad_last_task are appended.
                        Number lastTaskS = member.lastTaskS;
                        String suffix;
                        if (lastTaskS == null) {
                            suffix = null;
                        } else {
                            suffix = " \u00b7 " + X3.d_2.W(R.string.squad_last_task,
                                    new Object[]{IconCacheKt.formatRemaining(context, lastTaskS.longValue())}, composer);
                        }
                        if (suffix == null) {
                            suffix = "";
                        }
                        String combined = C1.a_2.f(text, suffix);
                        Z.s_2 color = new Z.s_2(textColor);
                        status = new kotlin.Pair(combined, color);
                        composer.q(false);
                    } else {
                        if (working != null) {
                            composer.U(-1085574439);
                            composer.q(false);
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        composer.U(-1085560585);
                        String text = X3.d_2.W(R.string.squad_seen,
                                new Object[]{IconCacheKt.formatAgo(context, lastSeenS, true)}, composer);
                        Z.s_2 color = new Z.s_2(textColor);
                        status = new kotlin.Pair(text, color);
                        composer.q(false);
                    }
                    composer.q(false);
                }
                // The pair carries text and color out of the branches; the color is unwrapped from
                // Z.s_2 through its a field.
                String statusLine = (String) status.getFirst();
                long statusColor = ((Z.s_2) status.getSecond()).a;
                r.L_2 statusLinePolicy = r.K_2.a(rowArrangement, centerVertically, composer, 48);
                int statusLineKeyHash = composer.N;
                G.l0_2 statusLineLocals = composer.m();
                S.o_2 statusLineMaterialized = S.a_2.c(composer, modifier);
                composer.X();
                if (composer.M) {
                    composer.l(memberConstructor);
                } else {
                    composer.g0();
                }
                G.d_2.Q(composer, statusLinePolicy, memberSetPolicy);
                G.d_2.Q(composer, statusLineLocals, memberSetLocals);
                if (composer.M || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), statusLineKeyHash)) {
                    C1.a_2.o(statusLineKeyHash, composer, statusLineKeyHash, memberSetKeyHash);
                }
                G.d_2.Q(composer, statusLineMaterialized, memberSetModifier);
                long statusLineSize = X1.a_2.D(12);
                // fontWeight still holds F0.u_2.j from the name line; it switches to F0.u_2.h for
                // every status except a fresh working one.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(working, Boolean.TRUE) || stale) {
                    fontWeight = F0.u_2.h;
                }
                h1_2.b(statusLine, null, statusColor, statusLineSize, fontWeight, null, 0L, null, 0L, 0, false, 1, 0,
                        null, composer, 3072, 3072, 122834);
                // An empty location becomes null so listOfNotNull drops it, leaving only the
                // orders text.
                String locationOrNull = location.length() == 0 ? null : location;
                String[] parts = new String[2];
                parts[0] = locationOrNull;
                Object[] countArgs = new Object[1];
                int orders = member.orders;
                countArgs[0] = orders;
                // The plural form and the formatted number both come from orders, so orders 1 and
                // orders 3 can select different forms of squad_orders.
                parts[1] = X1.a_2.Q(composer).getQuantityString(R.plurals.squad_orders, orders, Arrays.copyOf(countArgs, 1));
                // Parts are separated by " · ", and the whole text starts with the prefix argument
                // "  ·  ".
                String detailText = kotlin.collections.CollectionsKt.joinToString(kotlin.collections.CollectionsKt.listOfNotNull(parts), " \u00b7 ", "  \u00b7  ", "", -1, "...", null);
                long detailSize = X1.a_2.D(12);
                h1_2.b(detailText, null, theme.textColor, detailSize, null, null, 0L, null, 0L, 2, false, 1, 0, null,
                        composer, 3072, 3120, 120818);
                composer.q(true);
                long titleSize = X1.a_2.D(12);
                Appearance appearance = appState.appearance;
                // The last title alone uses the font family from appState.appearance.
                h1_2.b(member.lastTitle, null, theme.textColor, titleSize, null, appearance.fontFamily, 0L, null, 0L, 2,
                        false, 1, 0, null, composer, 3072, 3120, 120754);
                Vitals vitals = member.vitals;
                // Vitals older than 43200 s (12 h) are not shown
                if (vitals == null || nowSeconds.getLongValue() - member.vitalsAtS >= 43200L) {
                    vitals = null;
                }
                composer.U(-1085516613);
                if (vitals != null) {
                    // VitalsBar gets the current nowSeconds value alongside the vitals.
                    IconCacheKt.VitalsBar(vitals, nowSeconds.getLongValue(),
                            androidx.compose.foundation.layout.b_2.h(modifier, 0.0F, lineGap, 0.0F, 13), composer, 384, 0);
                }
                composer.q(false);
                // Close the details column and then the member row, in reverse of how they were
                // opened.
                composer.q(true);
                composer.q(true);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
