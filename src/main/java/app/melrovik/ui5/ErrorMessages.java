package app.melrovik.ui5;

import kotlin.Pair;
import kotlin.text.Regex;

public abstract class ErrorMessages {
    // Pulls the danger label out of a tool warning.
    public static final Regex dangerPattern;
    // Danger labels mapped to their string resources.
    public static final Object dangerItems;
    static {
        // Each label must read exactly as it appears inside the warning's parentheses for the
        // captured text to equal it. All thirty labels are distinct.
        Pair dangerItem1 = new Pair("Deletes files (rm -r/-f)", 2131493139);
        Pair dangerItem2 = new Pair("Deletes files (rm --recursive/--force)", 2131493140);
        Pair dangerItem3 = new Pair("Deletes files (Windows /s /q)", 2131493148);
        Pair dangerItem4 = new Pair("Deletes folders recursively (PowerShell)", 2131493136);
        Pair dangerItem5 = new Pair("Deletes files in bulk", 2131493119);
        Pair dangerItem6 = new Pair("Force push: rewrites history on the server", 2131493130);
        Pair dangerItem7 = new Pair("Deletes a branch or tag on the server", 2131493126);
        Pair dangerItem8 = new Pair("Discards uncommitted work (reset --hard)", 2131493138);
        Pair dangerItem9 = new Pair("Deletes untracked files (git clean)", 2131493132);
        Pair dangerItem10 = new Pair("Deletes a branch with unmerged work", 2131493118);
        Pair dangerItem11 = new Pair("Discards all local changes", 2131493129);
        Pair dangerItem12 = new Pair("Deletes stashed work", 2131493144);
        Pair dangerItem13 = new Pair("Deletes database objects or data", 2131493143);
        Pair dangerItem14 = new Pair("Deletes all rows (DELETE without WHERE)", 2131493125);
        Pair dangerItem15 = new Pair("Changes all rows (UPDATE without WHERE)", 2131493147);
        Pair dangerItem16 = new Pair("Formats or wipes a disk", 2131493131);
        Pair dangerItem17 = new Pair("Writes raw data to a disk", 2131493124);
        Pair dangerItem18 = new Pair("Changes permissions recursively", 2131493120);
        Pair dangerItem19 = new Pair("Shuts down or restarts the computer", 2131493142);
        Pair dangerItem20 = new Pair("Changes system settings", 2131493145);
        Pair dangerItem21 = new Pair("Runs a script downloaded from the internet", 2131493122);
        Pair dangerItem22 = new Pair("Runs code from a string (Invoke-Expression)", 2131493133);
        Pair dangerItem23 = new Pair("Publishes or deletes a public package/repo", 2131493137);
        Pair dangerItem24 = new Pair("Destroys infrastructure or containers", 2131493128);
        Pair dangerItem25 = new Pair("Deletes cloud storage", 2131493121);
        Pair dangerItem26 = new Pair("Patch whose files cannot be checked", 2131493135);
        // "Deletes files" is shorter than the "Deletes files (...)" labels above, so only the
        // exact captured text selects it.
        Pair dangerItem27 = new Pair("Deletes files", 2131493127);
        Pair dangerItem28 = new Pair("Writes outside the project folder", 2131493134);
        Pair dangerItem29 = new Pair("Changes permissions, hooks, CI or secrets", 2131493141);
        Pair dangerItem30 = new Pair("Matches your custom danger rule", 2131493123);
        dangerItems = kotlin.collections.MapsKt.mapOf(new Pair[]{dangerItem1, dangerItem2, dangerItem3, dangerItem4, dangerItem5, dangerItem6, dangerItem7, dangerItem8, dangerItem9, dangerItem10, dangerItem11, dangerItem12, dangerItem13, dangerItem14, dangerItem15, dangerItem16, dangerItem17, dangerItem18, dangerItem19, dangerItem20, dangerItem21, dangerItem22, dangerItem23, dangerItem24, dangerItem25, dangerItem26, dangerItem27, dangerItem28, dangerItem29, dangerItem30});
        // The whole warning must match. The greedy group keeps inner parentheses, so "Tool may
        // change or delete data (Deletes files (rm -r/-f))" yields "Deletes files (rm -r/-f)".
        dangerPattern = new Regex("^Tool may change or delete data \\((.+)\\)$");
    }
}
