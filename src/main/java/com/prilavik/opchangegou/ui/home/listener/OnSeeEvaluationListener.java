package com.prilavik.opchangegou.ui.home.listener;

/**
 * Told when the user asks to see the goods' comments.
 */
public interface OnSeeEvaluationListener {
    void onSeeEvaluation();
}
