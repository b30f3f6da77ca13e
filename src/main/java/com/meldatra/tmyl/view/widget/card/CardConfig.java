package com.meldatra.tmyl.view.widget.card;

/** How the card stack looks: cards shown, and how much each lower card shrinks and drops. */
final class CardConfig {
    static final int SHOW_COUNT = 3;
    static final float SCALE_GAP = 0.05f;
    static final float TRANSLATE_GAP_DP = 12f;

    private CardConfig() {
    }
}
