/*
 * Renders five kinds of panel content for a Jetpack Compose screen: an app-update card, an agent
 * statistics table, a titled action row, a send-confirmation overlay and a two-line title block.
 * The kind value fixed at construction picks which one invoke draws. The constructors only fill
 * the state, settings and context slots. invoke casts each slot to the type its kind expects, so a
 * slot holding the wrong type fails with a ClassCastException only when composition runs. Each
 * branch opens layout nodes, writes their measure policy, local map and modifier into the
 * composer, emits children and closes each node with q(true). The statistics branch uses
 * drawTextRows for its header, per-agent and total rows.
 */
package app.melrovik.ui5;

import D.h1_2;

import agents.ui.AgentRegistry;
import agents.ui.AppState;
import agents.ui.AppTheme;
import agents.ui.Appearance;
import agents.ui.LocalTypography;
import agents.ui.Permission;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.melrovik.R;
import app.melrovik.pairing.AgentStats;
import app.melrovik.pairing.AppUpdate;
import app.melrovik.pairing.StatsSnapshot;
import app.melrovik.widgets.IconCacheKt;
import app.pairing.Verdict;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class ScreenContent implements kotlin.jvm.functions.Function3 {
    /**
     * Selects the branch of invoke. The two dedicated constructors fix 1 and 3, the general
     * constructor takes any value, and every value other than 0 to 3 falls to the default branch.
     */
    public final int kind;
    /**
     * Main input of the branch: an AppUpdate for kind 0, a StatsSnapshot for kind 1, the button's
     * Function0 for kind 2, the send-status MutableState for kind 3, and an AppState for the
     * default branch.
     */
    public final Object state;
    /**
     * Holds a Context for kind 0, the bottom button's Function0 for kind 1, the verdict
     * MutableState for kind 3, and the subtitle String for kind 2 and the default branch.
     */
    public final Object context;
    /**
     * Holds an AppTheme for kinds 0, 1 and 3, and the title String for kind 2 and the default
     * branch.
     */
    public final Object settings;

    /**
     * Builds kind 1, the statistics panel. The zero-argument function is stored in context and
     * becomes the onClick of the button in the last row of the panel.
     */
    public ScreenContent(AppState appState, StatsSnapshot statsSnapshot, AppTheme appTheme, kotlin.jvm.functions.Function0 zeroArgFunction) {
        this.kind = 1;
        this.state = statsSnapshot;
        this.settings = appTheme;
        this.context = zeroArgFunction;
    }

    /**
     * Builds kind 3, the overlay. Both states are read during composition and are also handed to
     * the remembered click action.
     */
    public ScreenContent(MutableState sendStatusState, MutableState verdictState, AppTheme appTheme) {
        this.kind = 3;
        this.state = sendStatusState;
        this.context = verdictState;
        this.settings = appTheme;
    }

    /**
     * General constructor for any kind. The argument order is state, settings, context, which
     * differs from the field order state, context, settings. Swapping the two middle arguments
     * compiles but fails only later, at the casts in invoke.
     */
    public ScreenContent(Object state, Object settings, Object context, int kind) {
        this.kind = kind;
        this.state = state;
        this.settings = settings;
        this.context = context;
    }

    /**
     * Emits the four strings in argument order as one line of cells, each with the same modifier
     * built from 52 and the same size value from X1.a_2.D(13). So the header, agent and total rows
     * of the statistics branch share one cell layout. bold picks weight F0.u_2.j, otherwise
     * F0.u_2.h, and color applies to all four cells. The opening composer.U call is paired with
     * the composer.q(false) after the loop, and the pair must stay balanced if the body changes.
     */
    public static final void drawTextRows(String col1, String col2, String col3, String col4, long color, boolean bold, G.o_2 composer) {
        composer.U(-672392168);
        Iterable cells = kotlin.collections.CollectionsKt.listOf(new String[]{col1, col2, col3, col4});
        Iterator iterator = cells.iterator();
        while (iterator.hasNext()) {
            String cell = (String) iterator.next();
            h1_2.b(cell, androidx.compose.foundation.layout.c_2.n(S.l_2.a, 52), color, X1.a_2.D(13), bold ? F0.u_2.j : F0.u_2.h, null, 0L, new L0.g_2(6), 0L, 0, false, 0, 0, null, composer, 3120, 0, 130512);
        }
        composer.q(false);
    }

    /**
     * Composition entry point. receiver is the scope of the enclosing layout, composerArg is the
     * composer and changedArg carries the change flags. Every branch ends by returning Unit.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // Sentinel for the remember checks: a remembered slot equal to it means nothing has been
        // stored yet, so a new action is created and stored.
        G.U_2 empty = G.k_2.a;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object contextValue = this.context;
        Object settingsValue = this.settings;
        Object stateValue = this.state;
        S.l_2 modifierCompanion = S.l_2.a;
        switch (this.kind) {
            // Kind 0, the update card: version title, the latest release notes, a download button
            // and a note. It is only reachable through the general constructor, with an AppUpdate
            // as state, an AppTheme as settings and a Context as context.
            case 0:
                r.u_2 panelScope = (r.u_2) receiver;
                G.o_2 composer = (G.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(panelScope, "$this$Panel");
                // The body is skipped only when changed masked with 17 equals 16 and composer.C()
                // returns true. For example changed 16 gives 16 and may skip, while 17 gives 17
                // and 0 gives 0, so both of those always compose.
                if (((changed & 17) == 16 && composer.C()) ? false : true) {
                    S.o_2 modifier = androidx.compose.foundation.layout.b_2.d(modifierCompanion, 12);
                    r.b_2 horizontalArrangement = r.j_2.a;
                    r.t_2 measurePolicyColumnPolicy = r.r_2.a(new r.f_2(4), S.b_2.o, composer, 6);
                    int compositeKeyHash = composer.N;
                    G.l0_2 localMap = composer.m();
                    S.o_2 modifierMaterialize = S.a_2.c(composer, modifier);
                    r0.h_2.c.getClass();
                    r0.l_2 factory = r0.g_2.b;
                    // Opens the card's column node. When composer.M is true the node is created
                    // through factory, otherwise composer.g0() is called instead. The three Q
                    // calls then write the measure policy, the local map and the materialized
                    // modifier, and the matching q(true) closes the node after its children.
                    composer.X();
                    if (composer.M) {
                        composer.l(factory);
                    } else {
                        composer.g0();
                    }
                    G.d_2.Q(composer, measurePolicyColumnPolicy, r0.g_2.e);
                    G.d_2.Q(composer, localMap, r0.g_2.d);
                    r0.f_2 value = r0.g_2.f;
                    // The key-hash call runs on first creation, when composer.M is true, or when
                    // the value read back with composer.L() differs from compositeKeyHash. When
                    // the stored hash already matches, the call is skipped.
                    if (composer.M || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), compositeKeyHash)) {
                        C1.a_2.o(compositeKeyHash, composer, compositeKeyHash, value);
                    }
                    G.d_2.Q(composer, modifierMaterialize, r0.g_2.c);
                    // versionName is the only extra argument given with the update_title resource,
                    // and the result is drawn in the theme's primary color.
                    String stringResource = X3.d_2.W(R.string.update_title, new Object[]{((AppUpdate) stateValue).versionName}, composer);
                    F0.u_2 fontWeight = F0.u_2.j;
                    AppTheme appTheme = (AppTheme) settingsValue;
                    h1_2.b(stringResource, null, appTheme.primary, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131034);
                    // This group and the q(false) after the loop bracket the notes, whose number
                    // can differ from one update to the next.
                    composer.U(-743770052);
                    // Only the last six release notes are listed.
                    Iterable lastNotes = kotlin.collections.CollectionsKt.takeLast(((AppUpdate) stateValue).notes, 6);
                    Iterator it = lastNotes.iterator();
                    // Each note is prefixed with a bullet and a space. Ten notes show notes five
                    // to ten in their original order, three notes show all three, and an empty
                    // list shows none.
                    while (it.hasNext()) {
                        Object next = it.next();
                        String item = "• " + ((String) next);
                        h1_2.b(item, null, 0L, X1.a_2.D(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062);
                    }
                    composer.q(false);
                    r.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifierCompanion, 4));
                    String stringResource2 = X3.d_2.V(R.string.update_download, composer);
                    // The download action is kept between passes. It is rebuilt only when
                    // composer.h reports a change in the Context or the AppUpdate, or when nothing
                    // is stored yet. The single | makes both composer.h calls run every time.
                    composer.U(-1633490746);
                    boolean changedAny = composer.h(contextValue) | composer.h(stateValue);
                    Object rememberedValue = composer.L();
                    if (changedAny || rememberedValue == empty) {
                        // SettingsAction receives the Context, selector 6 and the update; the new
                        // instance is stored with composer.d0 so later passes read it back through
                        // composer.L().
                        rememberedValue = new SettingsAction((Context) contextValue, 6, (AppUpdate) stateValue);
                        composer.d0(rememberedValue);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) rememberedValue;
                    composer.q(false);
                    // The button uses the theme's primary and onPrimary colors and the stored
                    // action. Its modifier is built from the companion with 1.0f.
                    IconCacheKt.actionButton(stringResource2, appTheme.primary, appTheme.onPrimary, onClick, androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), false, 48, composer, 1597440, 32);
                    h1_2.b(X3.d_2.V(R.string.update_note, composer), null, appTheme.mutedText, X1.a_2.D(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                    // Closes the card column opened before the title.
                    composer.q(true);
                } else {
                    // Skip path: only composer.P() runs and nothing is emitted in this pass.
                    composer.P();
                }
                return unit;
            // Kind 1, the statistics panel: a caption, a header row, one row per active agent, a
            // totals row, three counter rows with icons and a final row holding the button bound
            // to context.
            case 1:
                r.u_2 panelScope2 = (r.u_2) receiver;
                G.o_2 composer2 = (G.o_2) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(panelScope2, "$this$Panel");
                if ((changed2 & 17) == 16 && composer2.C()) {
                    composer2.P();
                } else {
                    S.o_2 modifier2 = androidx.compose.foundation.layout.b_2.d(modifierCompanion, 18);
                    r.b_2 horizontalArrangement2 = r.j_2.a;
                    r.t_2 measurePolicyColumnPolicy2 = r.r_2.a(new r.f_2(10), S.b_2.o, composer2, 6);
                    int compositeKeyHash2 = composer2.N;
                    G.l0_2 localMap2 = composer2.m();
                    S.o_2 modifierMaterialize2 = S.a_2.c(composer2, modifier2);
                    r0.h_2.c.getClass();
                    r0.l_2 factory2 = r0.g_2.b;
                    // Opens the outer column of the panel. It is closed by the second of the two
                    // q(true) calls at the end of this branch.
                    composer2.X();
                    if (composer2.M) {
                        composer2.l(factory2);
                    } else {
                        composer2.g0();
                    }
                    G.d_2.Q(composer2, measurePolicyColumnPolicy2, r0.g_2.e);
                    G.d_2.Q(composer2, localMap2, r0.g_2.d);
                    r0.f_2 value2 = r0.g_2.f;
                    if (composer2.M || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.L(), compositeKeyHash2)) {
                        C1.a_2.o(compositeKeyHash2, composer2, compositeKeyHash2, value2);
                    }
                    G.d_2.Q(composer2, modifierMaterialize2, r0.g_2.c);
                    IconCacheKt.captionText(X3.d_2.V(R.string.stats_title, composer2), 22, 0L, null, composer2, 48, 12);
                    S.f_2 centerVertically = S.b_2.n;
                    // Opens the header row, using the same node sequence as the column above and
                    // the shared factory2 and value2.
                    r.L_2 measurePolicyRowPolicy = r.K_2.a(r.j_2.a, centerVertically, composer2, 48);
                    int compositeKeyHash3 = composer2.N;
                    G.l0_2 localMap3 = composer2.m();
                    S.o_2 modifierMaterialize3 = S.a_2.c(composer2, modifierCompanion);
                    composer2.X();
                    if (composer2.M) {
                        composer2.l(factory2);
                    } else {
                        composer2.g0();
                    }
                    G.d_2.Q(composer2, measurePolicyRowPolicy, r0.g_2.e);
                    G.d_2.Q(composer2, localMap3, r0.g_2.d);
                    if (composer2.M || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.L(), compositeKeyHash3)) {
                        C1.a_2.o(compositeKeyHash3, composer2, compositeKeyHash3, value2);
                    }
                    G.d_2.Q(composer2, modifierMaterialize3, r0.g_2.c);
                    // Each table row starts with one element using r.M_2.a(), followed by
                    // drawTextRows: here it is empty, in agent rows it is the box holding the
                    // name, and in the totals row it is the label. So all three kinds of row share
                    // one layout.
                    r.c_2.a(composer2, r.M_2.a());
                    String stringResource3 = X3.d_2.V(R.string.stats_col_orders, composer2);
                    String stringResource4 = X3.d_2.V(R.string.stats_col_allowed, composer2);
                    String stringResource5 = X3.d_2.V(R.string.stats_col_denied, composer2);
                    String stringResource6 = X3.d_2.V(R.string.stats_col_work, composer2);
                    AppTheme appTheme2 = (AppTheme) settingsValue;
                    // Header cells use mutedText and no bold. Agent rows use secondaryText without
                    // bold, and the totals row uses secondaryText with bold.
                    drawTextRows(stringResource3, stringResource4, stringResource5, stringResource6, appTheme2.mutedText, false, composer2);
                    // Closes the header row.
                    composer2.q(true);
                    Iterable knownAgents = AgentRegistry.agents;
                    // collectionSizeOrDefault sizes the id list from the registry, falling back to
                    // 10 when the registry iterable reports no size.
                    int size = kotlin.collections.CollectionsKt.collectionSizeOrDefault(knownAgents, 10);
                    ArrayList agentNames = new ArrayList(size);
                    Iterator it2 = knownAgents.iterator();
                    while (it2.hasNext()) {
                        // Collects each Permission's id in registry order. These ids are the first
                        // part of the candidate list below.
                        Permission permission = (Permission) it2.next();
                        agentNames.add(permission.id);
                    }
                    // Candidate names come from both the registry's agent ids, in the registry's
                    // order, and the snapshot's agent keys, so an agent known to only one side can
                    // still appear.
                    Iterable candidates = kotlin.collections.CollectionsKt.distinct(kotlin.collections.CollectionsKt.plus(agentNames, (Iterable) ((StatsSnapshot) stateValue).agents.keySet()));
                    // Keep only agents that have any recorded activity.
                    ArrayList activeAgents = new ArrayList();
                    // Registry ids [a, b] and snapshot keys [b, c] give candidates [a, b, c]. plus
                    // puts the registry ids first, and distinct keeps the first occurrence and
                    // drops the second b.
                    Iterator it3 = candidates.iterator();
                    while (it3.hasNext()) {
                        Object element = it3.next();
                        Object agentName = element;
                        // entryFor is called for registry ids that may be absent from the
                        // snapshot's agent map. It must return a usable entry for them, because
                        // its fields are read without a null check.
                        AgentStats stats = ((StatsSnapshot) stateValue).entryFor((String) agentName);
                        // expired and workSeconds count as activity even though expired has no
                        // column in the agent rows. An agent with only 3 expired entries is listed
                        // with zero orders, approvals and denials and its workSeconds value. An
                        // agent with every field at zero is left out.
                        if (stats.orders + stats.approved + stats.denied + stats.expired + stats.workSeconds > 0L) {
                            activeAgents.add(element);
                        }
                    }
                    // When no candidate passes the filter, a single stats_empty line in mutedText
                    // is shown, and the agent loop below emits nothing.
                    composer2.U(-484531578);
                    if (activeAgents.isEmpty()) {
                        h1_2.b(X3.d_2.V(R.string.stats_empty, composer2), null, appTheme2.mutedText, X1.a_2.D(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131058);
                    }
                    composer2.q(false);
                    // This group and the q(false) after the loop bracket the agent rows, whose
                    // number changes with the snapshot.
                    composer2.U(-484525825);
                    Iterator it4 = activeAgents.iterator();
                    while (it4.hasNext()) {
                        String agent = (String) it4.next();
                        AgentStats st = ((StatsSnapshot) stateValue).entryFor(agent);
                        r.L_2 measurePolicyRowPolicy2 = r.K_2.a(r.j_2.a, centerVertically, composer2, 48);
                        int compositeKeyHash4 = composer2.N;
                        G.l0_2 localMap4 = composer2.m();
                        S.o_2 modifierMaterialize4 = S.a_2.c(composer2, modifierCompanion);
                        r0.h_2.c.getClass();
                        r0.l_2 factory3 = r0.g_2.b;
                        // Opens one agent row. It holds a box with the agent name and then the
                        // four number cells.
                        composer2.X();
                        if (composer2.M) {
                            composer2.l(factory3);
                        } else {
                            composer2.g0();
                        }
                        G.d_2.Q(composer2, measurePolicyRowPolicy2, r0.g_2.e);
                        G.d_2.Q(composer2, localMap4, r0.g_2.d);
                        r0.f_2 value3 = r0.g_2.f;
                        if (composer2.M || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.L(), compositeKeyHash4)) {
                            C1.a_2.o(compositeKeyHash4, composer2, compositeKeyHash4, value3);
                        }
                        G.d_2.Q(composer2, modifierMaterialize4, r0.g_2.c);
                        S.o_2 fillModifier = r.M_2.a();
                        p0.u_2 measurePolicyBoxPolicy = r.n_2.e(S.b_2.d, false);
                        int compositeKeyHash5 = composer2.N;
                        G.l0_2 localMap5 = composer2.m();
                        S.o_2 modifierMaterialize5 = S.a_2.c(composer2, fillModifier);
                        // Opens the box that takes the row's leading r.M_2.a() slot and holds only
                        // the section header with the agent name.
                        composer2.X();
                        if (composer2.M) {
                            composer2.l(factory3);
                        } else {
                            composer2.g0();
                        }
                        G.d_2.Q(composer2, measurePolicyBoxPolicy, r0.g_2.e);
                        G.d_2.Q(composer2, localMap5, r0.g_2.d);
                        if (composer2.M || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.L(), compositeKeyHash5)) {
                            C1.a_2.o(compositeKeyHash5, composer2, compositeKeyHash5, value3);
                        }
                        G.d_2.Q(composer2, modifierMaterialize5, r0.g_2.c);
                        IconCacheKt.sectionHeader(agent, composer2, 0);
                        // Closes the name box. The q(true) after drawTextRows closes the agent
                        // row.
                        composer2.q(true);
                        // Orders, approved and denied go through X3.d_2.p, and workSeconds through
                        // X3.d_2.r. expired is counted by the filter above but has no cell here.
                        drawTextRows(X3.d_2.p(st.orders), X3.d_2.p(st.approved), X3.d_2.p(st.denied), X3.d_2.r(st.workSeconds), appTheme2.secondaryText, false, composer2);
                        composer2.q(true);
                    }
                    composer2.q(false);
                    D.q0_2.d(null, 0.0f, appTheme2.surface, composer2, 0, 3);
                    r.L_2 measurePolicyRowPolicy3 = r.K_2.a(r.j_2.a, centerVertically, composer2, 48);
                    int compositeKeyHash6 = composer2.N;
                    G.l0_2 localMap6 = composer2.m();
                    S.o_2 modifierMaterialize6 = S.a_2.c(composer2, modifierCompanion);
                    r0.h_2.c.getClass();
                    r0.l_2 factory4 = r0.g_2.b;
                    // Opens the totals row with the same node sequence, using factory4 and value4
                    // fetched again.
                    composer2.X();
                    if (composer2.M) {
                        composer2.l(factory4);
                    } else {
                        composer2.g0();
                    }
                    G.d_2.Q(composer2, measurePolicyRowPolicy3, r0.g_2.e);
                    G.d_2.Q(composer2, localMap6, r0.g_2.d);
                    r0.f_2 value4 = r0.g_2.f;
                    if (composer2.M || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.L(), compositeKeyHash6)) {
                        C1.a_2.o(compositeKeyHash6, composer2, compositeKeyHash6, value4);
                    }
                    G.d_2.Q(composer2, modifierMaterialize6, r0.g_2.c);
                    // The stats_total label takes the leading r.M_2.a() slot with weight F0.u_2.j.
                    // The snapshot's overall orders, approved and denied follow, with workS
                    // formatted through X3.d_2.r like the per-agent workSeconds.
                    h1_2.b(X3.d_2.V(R.string.stats_total, composer2), r.M_2.a(), 0L, X1.a_2.D(13), F0.u_2.j, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 199680, 0, 131028);
                    drawTextRows(X3.d_2.p(((StatsSnapshot) stateValue).orders), X3.d_2.p(((StatsSnapshot) stateValue).approved), X3.d_2.p(((StatsSnapshot) stateValue).denied), X3.d_2.r(((StatsSnapshot) stateValue).workS), appTheme2.secondaryText, true, composer2);
                    composer2.q(true);
                    r.c_2.a(composer2, androidx.compose.foundation.layout.c_2.e(modifierCompanion, 4));
                    // Three counter rows follow, each a Triple of icon, label and count, bracketed
                    // by this group and the q(false) after the loop.
                    composer2.U(-484482423);
                    f0.f_2 whipsIcon = j0.c_2.q();
                    String whipsLabel = X3.d_2.V(R.string.stats_whips, composer2);
                    Long whips = ((StatsSnapshot) stateValue).whips;
                    kotlin.Triple whipsRow = new kotlin.Triple(whipsIcon, whipsLabel, whips);
                    // The outlined shield icon is built once and cached.
                    f0.f_2 shieldIcon = X3.l_2.b;
                    if (shieldIcon == null) {
                        // Builder for a 24 by 24 vector named Outlined.Shield. The path commands
                        // below are fixed geometry, and their order decides the shape.
                        f0.e_2 builder = new f0.e_2("Outlined.Shield", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultFillType = f0.G_2.a;
                        long black = Z.s_2.b;
                        Z.N_2 fill = new Z.N_2(black);
                        G.m0_2 path = new G.m0_2(3);
                        path.k(12.0F, 2.0F);
                        path.i(4.0F, 5.0F);
                        path.p(6.09F);
                        path.f(0.0F, 5.05F, 3.41F, 9.76F, 8.0F, 10.91F);
                        path.f(4.59F, -1.15F, 8.0F, -5.86F, 8.0F, -10.91F);
                        path.o(5.0F);
                        path.i(12.0F, 2.0F);
                        path.d();
                        path.k(18.0F, 11.09F);
                        path.f(0.0F, 4.0F, -2.55F, 7.7F, -6.0F, 8.83F);
                        path.f(-3.45F, -1.13F, -6.0F, -4.82F, -6.0F, -8.83F);
                        path.p(-4.7F);
                        path.j(6.0F, -2.25F);
                        path.j(6.0F, 2.25F);
                        path.o(11.09F);
                        path.d();
                        // The finished path list is attached with the fill built from Z.s_2.b.
                        // builder.b() then produces the vector that is stored in X3.l_2.b, so
                        // later compositions skip this whole block.
                        f0.e_2.a(builder, path.d, fill);
                        shieldIcon = builder.b();
                        X3.l_2.b = shieldIcon;
                    }
                    String dangerLabel = X3.d_2.V(R.string.stats_danger_stopped, composer2);
                    Long dangerStopped = ((StatsSnapshot) stateValue).dangerStopped;
                    kotlin.Triple dangerRow = new kotlin.Triple(shieldIcon, dangerLabel, dangerStopped);
                    // The outlined hourglass icon is built once and cached.
                    f0.f_2 hourglassIcon = X1.a_2.d;
                    if (hourglassIcon == null) {
                        // Same build-and-cache sequence for the Outlined.HourglassEmpty vector,
                        // which is stored in X1.a_2.d once built.
                        f0.e_2 builder = new f0.e_2("Outlined.HourglassEmpty", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultFillType = f0.G_2.a;
                        long black = Z.s_2.b;
                        Z.N_2 fill = new Z.N_2(black);
                        G.m0_2 path = new G.m0_2(3);
                        path.k(6.0F, 2.0F);
                        path.p(6.0F);
                        path.h(0.01F);
                        path.i(6.0F, 8.01F);
                        path.i(10.0F, 12.0F);
                        path.j(-4.0F, 4.0F);
                        path.j(0.01F, 0.01F);
                        path.i(6.0F, 16.01F);
                        path.i(6.0F, 22.0F);
                        path.h(12.0F);
                        path.p(-5.99F);
                        path.h(-0.01F);
                        path.i(18.0F, 16.0F);
                        path.j(-4.0F, -4.0F);
                        path.j(4.0F, -3.99F);
                        path.j(-0.01F, -0.01F);
                        path.i(18.0F, 8.0F);
                        path.i(18.0F, 2.0F);
                        path.i(6.0F, 2.0F);
                        path.d();
                        path.k(16.0F, 16.5F);
                        path.i(16.0F, 20.0F);
                        path.i(8.0F, 20.0F);
                        path.p(-3.5F);
                        path.j(4.0F, -4.0F);
                        path.j(4.0F, 4.0F);
                        path.d();
                        path.k(12.0F, 11.5F);
                        path.j(-4.0F, -4.0F);
                        path.i(8.0F, 4.0F);
                        path.h(8.0F);
                        path.p(3.5F);
                        path.j(-4.0F, 4.0F);
                        path.d();
                        f0.e_2.a(builder, path.d, fill);
                        hourglassIcon = builder.b();
                        X1.a_2.d = hourglassIcon;
                    }
                    // The array order is the emission order of the counter rows: whips, danger
                    // stopped, then expired. Each entry pairs an icon with a resource label and a
                    // snapshot count.
                    kotlin.Triple[] rows = new kotlin.Triple[3];
                    rows[0] = whipsRow;
                    rows[1] = dangerRow;
                    String expiredLabel = X3.d_2.V(R.string.stats_expired, composer2);
                    Long expired = ((StatsSnapshot) stateValue).expired;
                    rows[2] = new kotlin.Triple(hourglassIcon, expiredLabel, expired);
                    // Each pass emits one row: the icon with progressColor and a modifier built
                    // from 18, a gap built from 10, the label in the r.M_2.a() slot, and the count
                    // with weight F0.u_2.j.
                    for (kotlin.Triple row : (List<kotlin.Triple>) kotlin.collections.CollectionsKt.listOf(rows)) {
                        f0.f_2 img = (f0.f_2) row.getFirst();
                        String label = (String) row.getSecond();
                        // The third Triple element is read back through Number.longValue(), so
                        // each count is formatted as a long.
                        long cnt = ((Number) row.getThird()).longValue();
                        r.L_2 measurePolicyRowPolicy4 = r.K_2.a(r.j_2.a, centerVertically, composer2, 48);
                        int compositeKeyHash7 = composer2.N;
                        G.l0_2 localMap7 = composer2.m();
                        S.o_2 modifierMaterialize7 = S.a_2.c(composer2, modifierCompanion);
                        r0.h_2.c.getClass();
                        r0.l_2 factory5 = r0.g_2.b;
                        composer2.X();
                        if (composer2.M) {
                            composer2.l(factory5);
                        } else {
                            composer2.g0();
                        }
                        G.d_2.Q(composer2, measurePolicyRowPolicy4, r0.g_2.e);
                        G.d_2.Q(composer2, localMap7, r0.g_2.d);
                        r0.f_2 value5 = r0.g_2.f;
                        if (composer2.M || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.L(), compositeKeyHash7)) {
                            C1.a_2.o(compositeKeyHash7, composer2, compositeKeyHash7, value5);
                        }
                        G.d_2.Q(composer2, modifierMaterialize7, r0.g_2.c);
                        D.Q_2.b(img, null, androidx.compose.foundation.layout.c_2.k(modifierCompanion, 18), appTheme2.progressColor, composer2, 432, 0);
                        r.c_2.a(composer2, androidx.compose.foundation.layout.c_2.n(modifierCompanion, 10));
                        h1_2.b(label, r.M_2.a(), 0L, X1.a_2.D(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131060);
                        // %,d groups digits using the default locale: 1234567 becomes 1,234,567
                        // under an English locale. Arrays.copyOf only copies the one-element
                        // argument array.
                        h1_2.b(String.format("%,d", Arrays.copyOf(new Object[]{Long.valueOf(cnt)}, 1)), null, 0L, X1.a_2.D(13), F0.u_2.j, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 199680, 0, 131030);
                        // Closes this counter row before the next Triple is processed.
                        composer2.q(true);
                    }
                    composer2.q(false);
                    // The last row starts with an empty r.M_2.a() element. After it comes a button
                    // whose onClick is the context Function0 and whose content is built from
                    // SettingsLambda with selector 5 and the theme.
                    r.L_2 measurePolicyRowPolicy5 = r.K_2.a(r.j_2.a, S.b_2.m, composer2, 0);
                    int compositeKeyHash8 = composer2.N;
                    G.l0_2 localMap8 = composer2.m();
                    S.o_2 modifierMaterialize8 = S.a_2.c(composer2, modifierCompanion);
                    r0.h_2.c.getClass();
                    r0.l_2 factory6 = r0.g_2.b;
                    composer2.X();
                    if (composer2.M) {
                        composer2.l(factory6);
                    } else {
                        composer2.g0();
                    }
                    G.d_2.Q(composer2, measurePolicyRowPolicy5, r0.g_2.e);
                    G.d_2.Q(composer2, localMap8, r0.g_2.d);
                    r0.f_2 value6 = r0.g_2.f;
                    if (composer2.M || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.L(), compositeKeyHash8)) {
                        C1.a_2.o(compositeKeyHash8, composer2, compositeKeyHash8, value6);
                    }
                    G.d_2.Q(composer2, modifierMaterialize8, r0.g_2.c);
                    r.c_2.a(composer2, r.M_2.a());
                    O.a_2 buttonContent = O.f_2.b(-339207763, new SettingsLambda(5, appTheme2), composer2);
                    D.q0_2.g((kotlin.jvm.functions.Function0) contextValue, null, false, null, null, null, buttonContent, composer2, 805306368, 510);
                    // Closes the button row. The q(true) below closes the outer column opened at
                    // the start of this branch.
                    composer2.q(true);
                    composer2.q(true);
                }
                return unit;
            // Kind 2, a row made of a column with the title from settings and the subtitle from
            // context, then a button whose action is state. It is only reachable through the
            // general constructor.
            case 2:
                r.u_2 panelScope3 = (r.u_2) receiver;
                G.o_2 composer3 = (G.o_2) composerArg;
                int changed3 = ((Number) changedArg).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(panelScope3, "$this$Panel");
                if ((changed3 & 17) == 16 && composer3.C()) {
                    composer3.P();
                } else {
                    S.o_2 modifier3 = androidx.compose.foundation.layout.b_2.d(modifierCompanion, 12);
                    S.f_2 centerVertically2 = S.b_2.n;
                    r.L_2 measurePolicyRowPolicy6 = r.K_2.a(r.j_2.a, centerVertically2, composer3, 48);
                    int compositeKeyHash9 = composer3.N;
                    G.l0_2 localMap9 = composer3.m();
                    S.o_2 modifierMaterialize9 = S.a_2.c(composer3, modifier3);
                    r0.h_2.c.getClass();
                    r0.l_2 factory7 = r0.g_2.b;
                    composer3.X();
                    if (composer3.M) {
                        composer3.l(factory7);
                    } else {
                        composer3.g0();
                    }
                    G.d_2.Q(composer3, measurePolicyRowPolicy6, r0.g_2.e);
                    G.d_2.Q(composer3, localMap9, r0.g_2.d);
                    r0.f_2 value7 = r0.g_2.f;
                    if (composer3.M || !kotlin.jvm.internal.Intrinsics.areEqual(composer3.L(), compositeKeyHash9)) {
                        C1.a_2.o(compositeKeyHash9, composer3, compositeKeyHash9, value7);
                    }
                    G.d_2.Q(composer3, modifierMaterialize9, r0.g_2.c);
                    // The text column takes the r.M_2.a() modifier inside the row, and the button
                    // is emitted after the column is closed.
                    S.o_2 fillModifier2 = r.M_2.a();
                    r.t_2 measurePolicyColumnPolicy3 = r.r_2.a(r.j_2.c, S.b_2.o, composer3, 0);
                    int compositeKeyHash10 = composer3.N;
                    G.l0_2 localMap10 = composer3.m();
                    S.o_2 modifierMaterialize10 = S.a_2.c(composer3, fillModifier2);
                    composer3.X();
                    if (composer3.M) {
                        composer3.l(factory7);
                    } else {
                        composer3.g0();
                    }
                    G.d_2.Q(composer3, measurePolicyColumnPolicy3, r0.g_2.e);
                    G.d_2.Q(composer3, localMap10, r0.g_2.d);
                    if (composer3.M || !kotlin.jvm.internal.Intrinsics.areEqual(composer3.L(), compositeKeyHash10)) {
                        C1.a_2.o(compositeKeyHash10, composer3, compositeKeyHash10, value7);
                    }
                    G.d_2.Q(composer3, modifierMaterialize10, r0.g_2.c);
                    h1_2.b((String) settingsValue, null, 0L, 0L, F0.u_2.j, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 196608, 0, 131038);
                    long captionSize = X1.a_2.D(12);
                    // The subtitle color comes from the AppState read from
                    // LocalTypography.appState through composer3.k, because this kind stores
                    // Strings rather than an AppTheme in its slots.
                    AppTheme currentTheme = ((AppState) composer3.k(LocalTypography.appState)).theme;
                    h1_2.b((String) contextValue, null, currentTheme.mutedText, captionSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 3072, 0, 131058);
                    // Closes the text column so the button below is the row's second child.
                    composer3.q(true);
                    // stateValue is the action run by this button, whose label says what it does.
                    D.q0_2.g((kotlin.jvm.functions.Function0) stateValue, null, false, null, null, null, ComposableContent.EmptyContent, composer3, 805306368, 510);
                    // Closes the row opened at the start of this branch.
                    composer3.q(true);
                }
                return unit;
            // Kind 3, the overlay inside AnimatedVisibility. Unlike the Panel branches it has no
            // skip check, so every pass emits its content.
            case 3:
                l.k_2 animatedVisibility = (l.k_2) receiver;
                G.o_2 composer4 = (G.o_2) composerArg;
                int changed4 = ((Number) changedArg).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animatedVisibility, "$this$AnimatedVisibility");
                S.o_2 modifier4 = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.c, Z.s_2.b(0.82F, Z.s_2.b), Z.H_2.a_3);
                State sendStatusState = (MutableState) stateValue;
                // The send status is read here to gate clicks and again below to decide whether
                // the cancel hint is shown.
                boolean isSendConfirming = sendStatusState.getValue() == SendStatus.CONFIRMING;
                composer4.U(-1633490746);
                State verdictState = (MutableState) contextValue;
                // The overlay click action is kept between passes. It is rebuilt only when
                // composer.f reports a change in either state, or when nothing is stored yet.
                boolean changedAny2 = composer4.f(sendStatusState) | composer4.f(verdictState);
                Object rememberedValue2 = composer4.L();
                if (changedAny2 || rememberedValue2 == empty) {
                    // SettingsAction receives the send-status state, selector 8 and the verdict
                    // state.
                    rememberedValue2 = new SettingsAction(sendStatusState, 8, verdictState);
                    composer4.d0(rememberedValue2);
                }
                kotlin.jvm.functions.Function0 onOverlayClick = (kotlin.jvm.functions.Function0) rememberedValue2;
                composer4.q(false);
                // The overlay is only clickable while a send is being confirmed.
                S.o_2 modifierClickable = androidx.compose.foundation.a_2.d(modifier4, isSendConfirming, null, null, onOverlayClick, 6);
                p0.u_2 measurePolicyBoxPolicy2 = r.n_2.e(S.b_2.h, false);
                int compositeKeyHash11 = composer4.N;
                G.l0_2 localMap11 = composer4.m();
                // The clickable modifier is materialized into the outer box, so clicks anywhere in
                // the overlay reach onOverlayClick while CONFIRMING holds.
                S.o_2 modifierMaterialize11 = S.a_2.c(composer4, modifierClickable);
                r0.h_2.c.getClass();
                r0.l_2 factory8 = r0.g_2.b;
                composer4.X();
                if (composer4.M) {
                    composer4.l(factory8);
                } else {
                    composer4.g0();
                }
                G.d_2.Q(composer4, measurePolicyBoxPolicy2, r0.g_2.e);
                G.d_2.Q(composer4, localMap11, r0.g_2.d);
                r0.f_2 value8 = r0.g_2.f;
                if (composer4.M || !kotlin.jvm.internal.Intrinsics.areEqual(composer4.L(), compositeKeyHash11)) {
                    C1.a_2.o(compositeKeyHash11, composer4, compositeKeyHash11, value8);
                }
                G.d_2.Q(composer4, modifierMaterialize11, r0.g_2.c);
                S.e_2 centerHorizontally = S.b_2.p;
                r.t_2 measurePolicyColumnPolicy4 = r.r_2.a(r.j_2.c, centerHorizontally, composer4, 48);
                int compositeKeyHash12 = composer4.N;
                G.l0_2 localMap12 = composer4.m();
                S.o_2 modifierMaterialize12 = S.a_2.c(composer4, modifierCompanion);
                composer4.X();
                if (composer4.M) {
                    composer4.l(factory8);
                } else {
                    composer4.g0();
                }
                G.d_2.Q(composer4, measurePolicyColumnPolicy4, r0.g_2.e);
                G.d_2.Q(composer4, localMap12, r0.g_2.d);
                if (composer4.M || !kotlin.jvm.internal.Intrinsics.areEqual(composer4.L(), compositeKeyHash12)) {
                    C1.a_2.o(compositeKeyHash12, composer4, compositeKeyHash12, value8);
                }
                G.d_2.Q(composer4, modifierMaterialize12, r0.g_2.c);
                // unarmed is 1 for any verdict other than DENY, and 0 for DENY. A null value
                // compares unequal to DENY and so also gives 1.
                int unarmed = ((Verdict) verdictState.getValue()) != Verdict.DENY ? 1 : 0;
                composer4.U(261439592);
                // DENY shows the overlay_denied resource. Every other verdict shows the fixed text
                // HUP HUP!.
                String stringResource7 = unarmed != 0 ? "HUP HUP!" : X3.d_2.V(R.string.overlay_denied, composer4);
                composer4.q(false);
                // The caption uses size 56. Its color is the theme's primary when unarmed and the
                // warning color for DENY.
                IconCacheKt.captionText(stringResource7, 56, unarmed != 0 ? ((AppTheme) settingsValue).primary : ((AppTheme) settingsValue).warning, null, composer4, 48, 8);
                composer4.U(261443677);
                // The cancel hint appears only while the status is CONFIRMING, the same condition
                // that enables the overlay click.
                if (sendStatusState.getValue() == SendStatus.CONFIRMING) {
                    h1_2.b(X3.d_2.V(R.string.overlay_cancel_hint, composer4), null, Z.s_2.b(0.7F, Z.s_2.c), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 384, 0, 131066);
                }
                composer4.q(false);
                // Closes the inner column. The next q(true) closes the clickable box.
                composer4.q(true);
                composer4.q(true);
                // This case breaks instead of returning, so control reaches the final return of
                // Unit after the switch.
                break;
            default:
                // Default branch for any kind outside 0 to 3. It expects an AppState in state, a
                // title String in settings and a subtitle String in context, all set through the
                // general constructor.
                r.u_2 panelScope4 = (r.u_2) receiver;
                G.o_2 composer5 = (G.o_2) composerArg;
                int changed5 = ((Number) changedArg).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(panelScope4, "$this$Panel");
                if ((changed5 & 17) == 16 && composer5.C()) {
                    composer5.P();
                } else {
                    S.o_2 modifier5 = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), 2, 8);
                    S.e_2 centerHorizontally2 = S.b_2.p;
                    r.t_2 measurePolicyColumnPolicy5 = r.r_2.a(r.j_2.c, centerHorizontally2, composer5, 48);
                    int compositeKeyHash13 = composer5.N;
                    G.l0_2 localMap13 = composer5.m();
                    S.o_2 modifierMaterialize13 = S.a_2.c(composer5, modifier5);
                    r0.h_2.c.getClass();
                    r0.l_2 factory9 = r0.g_2.b;
                    composer5.X();
                    if (composer5.M) {
                        composer5.l(factory9);
                    } else {
                        composer5.g0();
                    }
                    G.d_2.Q(composer5, measurePolicyColumnPolicy5, r0.g_2.e);
                    G.d_2.Q(composer5, localMap13, r0.g_2.d);
                    r0.f_2 value9 = r0.g_2.f;
                    if (composer5.M || !kotlin.jvm.internal.Intrinsics.areEqual(composer5.L(), compositeKeyHash13)) {
                        C1.a_2.o(compositeKeyHash13, composer5, compositeKeyHash13, value9);
                    }
                    G.d_2.Q(composer5, modifierMaterialize13, r0.g_2.c);
                    // The title takes the AppState's appearance fontFamily, secondaryText color,
                    // size 22 and weight F0.u_2.k. The theme is also taken from the AppState
                    // rather than from a separate AppTheme slot.
                    Appearance appearance = ((AppState) stateValue).appearance;
                    F0.u_2 fontWeight2 = F0.u_2.k;
                    long titleSize = X1.a_2.D(22);
                    AppTheme appTheme3 = ((AppState) stateValue).theme;
                    h1_2.b((String) settingsValue, null, appTheme3.secondaryText, titleSize, fontWeight2, appearance.fontFamily, 0L, null, 0L, 0, false, 1, 0, null, composer5, 199680, 3072, 122770);
                    // The subtitle uses mutedText and size 11, and shares the title's argument
                    // values 1 and 3072 in the same positions.
                    h1_2.b((String) contextValue, null, appTheme3.mutedText, X1.a_2.D(11), null, null, 0L, null, 0L, 0, false, 1, 0, null, composer5, 3072, 3072, 122866);
                    // Closes the column opened at the start of this branch.
                    composer5.q(true);
                }
                return unit;
        }
        // Reached only from kind 3, whose case ends with break instead of return.
        return unit;
    }
}
