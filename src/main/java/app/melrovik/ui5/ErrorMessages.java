/*
 * Holds two static lookup tables for tool danger warnings: a regex that takes the label from
 * inside the parentheses of a warning line, and a map from each English label to a string resource
 * id. A caller can match a warning with dangerPattern, take group 1, and look that text up in
 * dangerItems to get the resource for the label. Both tables are built once, in the static
 * initializer, when the class is first used.
 */
package app.melrovik.ui5;

import app.melrovik.R;
import kotlin.Pair;
import kotlin.text.Regex;

/**
 * The class is abstract and has only static members, so it serves as a holder for the two tables.
 */
public abstract class ErrorMessages {
    // Pulls the danger label out of a tool warning.
    public static final Regex dangerPattern;
    // Danger labels mapped to their string resources.
    public static final Object dangerItems;
    static {
        // Keys must match the label text exactly, including case, punctuation and spacing, and a
        // label missing from this table gets null from a Map lookup. The thirty keys are all
        // distinct, so mapOf keeps every pair.
        Pair dangerItem1 = new Pair("Deletes files (rm -r/-f)", R.string.danger_rm_short);
        Pair dangerItem2 = new Pair("Deletes files (rm --recursive/--force)", R.string.danger_rm_long);
        Pair dangerItem3 = new Pair("Deletes files (Windows /s /q)", R.string.danger_windows_delete);
        Pair dangerItem4 = new Pair("Deletes folders recursively (PowerShell)", R.string.danger_powershell_remove);
        Pair dangerItem5 = new Pair("Deletes files in bulk", R.string.danger_bulk_delete);
        Pair dangerItem6 = new Pair("Force push: rewrites history on the server", R.string.danger_force_push);
        Pair dangerItem7 = new Pair("Deletes a branch or tag on the server", R.string.danger_delete_remote_branch);
        Pair dangerItem8 = new Pair("Discards uncommitted work (reset --hard)", R.string.danger_reset_hard);
        Pair dangerItem9 = new Pair("Deletes untracked files (git clean)", R.string.danger_git_clean);
        Pair dangerItem10 = new Pair("Deletes a branch with unmerged work", R.string.danger_branch_unmerged);
        Pair dangerItem11 = new Pair("Discards all local changes", R.string.danger_discard_changes);
        Pair dangerItem12 = new Pair("Deletes stashed work", R.string.danger_stash_drop);
        Pair dangerItem13 = new Pair("Deletes database objects or data", R.string.danger_sql_drop);
        Pair dangerItem14 = new Pair("Deletes all rows (DELETE without WHERE)", R.string.danger_delete_all_rows);
        Pair dangerItem15 = new Pair("Changes all rows (UPDATE without WHERE)", R.string.danger_update_all_rows);
        Pair dangerItem16 = new Pair("Formats or wipes a disk", R.string.danger_format_disk);
        Pair dangerItem17 = new Pair("Writes raw data to a disk", R.string.danger_dd);
        Pair dangerItem18 = new Pair("Changes permissions recursively", R.string.danger_chmod_recursive);
        Pair dangerItem19 = new Pair("Shuts down or restarts the computer", R.string.danger_shutdown);
        Pair dangerItem20 = new Pair("Changes system settings", R.string.danger_system_settings);
        Pair dangerItem21 = new Pair("Runs a script downloaded from the internet", R.string.danger_curl_pipe);
        Pair dangerItem22 = new Pair("Runs code from a string (Invoke-Expression)", R.string.danger_invoke_expression);
        Pair dangerItem23 = new Pair("Publishes or deletes a public package/repo", R.string.danger_publish);
        Pair dangerItem24 = new Pair("Destroys infrastructure or containers", R.string.danger_destroy_infra);
        Pair dangerItem25 = new Pair("Deletes cloud storage", R.string.danger_cloud_storage);
        Pair dangerItem26 = new Pair("Patch whose files cannot be checked", R.string.danger_patch_unchecked);
        Pair dangerItem27 = new Pair("Deletes files", R.string.danger_deletes_files);
        Pair dangerItem28 = new Pair("Writes outside the project folder", R.string.danger_outside_project);
        Pair dangerItem29 = new Pair("Changes permissions, hooks, CI or secrets", R.string.danger_sensitive_config);
        Pair dangerItem30 = new Pair("Matches your custom danger rule", R.string.danger_custom_rule);
        // The field is typed Object, so a reader has to cast it to Map before calling get.
        dangerItems = kotlin.collections.MapsKt.mapOf(new Pair[]{dangerItem1, dangerItem2, dangerItem3, dangerItem4, dangerItem5, dangerItem6, dangerItem7, dangerItem8, dangerItem9, dangerItem10, dangerItem11, dangerItem12, dangerItem13, dangerItem14, dangerItem15, dangerItem16, dangerItem17, dangerItem18, dangerItem19, dangerItem20, dangerItem21, dangerItem22, dangerItem23, dangerItem24, dangerItem25, dangerItem26, dangerItem27, dangerItem28, dangerItem29, dangerItem30});
        // The pattern is anchored at both ends and greedy, so group 1 runs to the last closing
        // parenthesis: for "Tool may change or delete data (Deletes files (rm -r/-f))" it captures
        // "Deletes files (rm -r/-f)", which is a key above. A line with any text after the final
        // parenthesis does not match.
        dangerPattern = new Regex("^Tool may change or delete data \\((.+)\\)$");
    }
}
