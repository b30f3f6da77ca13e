/*
 * Presenter with no actions of its own; it only links ModuleView to a new ModuleModel through the
 * base MvpPresenter.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.MvpPresenter;
import com.meldatra.tmyl.contract.ModuleContractPresenter;
import com.meldatra.tmyl.contract.ModuleView;
import com.meldatra.tmyl.remote.ModuleModel;

public class ModulePresenter extends MvpPresenter<ModuleView, ModuleModel> implements ModuleContractPresenter {
    @Override
    protected BaseModel createModel() {
        return new ModuleModel();
    }
}
