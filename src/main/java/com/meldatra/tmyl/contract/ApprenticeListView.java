package com.meldatra.tmyl.contract;

/**
 * The apprentice list pages; they load through ModulePresenter and take no callbacks.
 */
public interface ApprenticeListView extends ModuleView {
}
