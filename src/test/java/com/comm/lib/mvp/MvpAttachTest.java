package com.comm.lib.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.comm.lib.view.base.BaseActivity;
import com.comm.lib.view.base.BaseFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** How screens make their presenter, attach to it and let go of it; how a presenter gets its model. */
@RunWith(RobolectricTestRunner.class)
public class MvpAttachTest {
    public static class ProfileModel implements IModel {
    }

    public interface ProfileView extends BaseView {
    }

    public static class ProfilePresenter extends BasePresenter<ProfileView, ProfileModel> {
        final List<String> calls = new ArrayList<>();

        @Override
        protected BaseModel createModel() {
            return new ProfileModel();
        }

        @Override
        public void onStart() {
            calls.add("start:" + (getView() != null));
        }

        @Override
        public void onDestroy() {
            calls.add("destroy:" + (getView() != null));
        }
    }

    public static class ProfileScreen extends BaseActivity<ProfilePresenter> implements ProfileView {
        @Override
        protected int getLayoutId() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        protected com.comm.lib.presenter.BasePresenter createPresenter() {
            return new ProfilePresenter();
        }

        ProfilePresenter presenter() {
            return presenter;
        }
    }

    /** A screen that makes its presenter in initPresenter(), as about twenty screens do. */
    public static class SettingsScreen extends BaseActivity<ProfilePresenter> implements ProfileView {
        @Override
        protected int getLayoutId() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        protected com.comm.lib.presenter.BasePresenter initPresenter() {
            return new ProfilePresenter();
        }

        ProfilePresenter presenter() {
            return presenter;
        }
    }

    public static class ProfileFragment extends BaseFragment<ProfilePresenter> implements ProfileView {
        @Override
        protected int getLayoutId() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        protected com.comm.lib.presenter.BasePresenter createPresenter() {
            return new ProfilePresenter();
        }

        ProfilePresenter presenter() {
            return presenter;
        }
    }

    @Test
    public void presenterMakesItsModelThroughCreateModel() {
        ProfilePresenter p = new ProfilePresenter();

        assertTrue(p.model instanceof ProfileModel);
        assertSame(p.model, p.mModel);
        assertSame(p.model, p.api);
        assertNull(p.getView());
    }

    @Test
    public void screenAttachesItsPresenterOnCreateAndDetachesOnDestroy() {
        ActivityController<ProfileScreen> controller = Robolectric.buildActivity(ProfileScreen.class).setup();
        ProfileScreen screen = controller.get();
        ProfilePresenter p = screen.presenter();

        assertSame(screen, p.getView());
        assertSame(screen, p.getContext());

        controller.pause().stop().destroy();
        assertNull(p.getView());
        assertEquals(List.of("start:true", "destroy:true"), p.calls);
    }

    @Test
    public void screenFallsBackToInitPresenter() {
        SettingsScreen screen = Robolectric.buildActivity(SettingsScreen.class).setup().get();

        assertSame(screen, screen.presenter().getView());
    }

    @Test
    public void fragmentAttachesItsPresenterWithItsViewAndDetachesWhenTheViewGoes() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ProfileFragment fragment = new ProfileFragment();

        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ProfilePresenter p = fragment.presenter();
        assertSame(fragment, p.getView());
        assertSame(host, p.getContext());

        host.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        assertNull(p.getView());
    }
}
