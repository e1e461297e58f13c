package app.melrovik.ui5;

import app.melrovik.R;

// Label of the button that adds a pairing (RecentCallsSection variant 0).
public abstract class LayoutHelpers {
    public static final w3.f_2 EmptyContent = new SectionLambda(8, R.string.pairing_confirm);
}
