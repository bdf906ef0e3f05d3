/*
 * Checks the app's data binding classes against their layouts. Each listed layout is inflated
 * through DataBindingUtil, and every public instance field declared in flc.ast.databinding must
 * then hold a view. A second test inflates the picture edit screen and checks that included panels
 * and inner views sit under the expected parents.
 */
package flc.ast;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import alhac.ohiqlh.jcbnks.R;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.robolectric.Robolectric;

import flc.ast.databinding.ActivityPictureEditBinding;

/** Every layout that has a binding class inflates through it with each view in its place. */
public class BindingsTest extends AppTestBase {

    /**
     * These are R.layout field names, read by reflection, so a name with no layout throws
     * NoSuchFieldException.
     */
    private static final String[] LAYOUTS = {"activity_home_more", "activity_picture_edit", "activity_preview_img",
            "activity_sel_picture", "fragment_color_list", "fragment_diy", "fragment_head", "fragment_home",
            "fragment_part_list", "layout_edit_bg", "layout_edit_scale", "layout_edit_sub", "layout_edit_tz"};

    @Test
    public void everyBindingFieldIsBound() throws Exception {
        Activity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (String name : LAYOUTS) {
            Field layout = R.layout.class.getField(name);
            // Inflated with no parent and not attached, so each root stands on its own.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getInt(null), null, false);
            for (Field field : binding.getClass().getFields()) {
                // Only fields declared in the app's binding classes count. Inherited
                // ViewDataBinding fields and static members are skipped.
                if (field.getDeclaringClass().getPackage().getName().equals("flc.ast.databinding")
                        && !Modifier.isStatic(field.getModifiers())) {
                    // The failure message names the layout and the field, for example
                    // layout_edit_scale.llEditScale.
                    assertNotNull(layout.getName() + "." + field.getName(), field.get(binding));
                }
            }
        }
    }

    @Test
    public void includedPanelsBindInsideTheEditScreen() {
        Activity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ActivityPictureEditBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.activity_picture_edit, null, false);
        // The tz panel's root has one more view between it and the screen root, so its grandparent
        // is the root.
        assertSame(binding.getRoot(), binding.includeEditTz.getRoot().getParent().getParent());
        assertSame(binding.includeEditBgColor.llEditBgColor, binding.includeEditBgColor.rvEditBgColor1.getParent());
        assertSame(binding.flPictureEditContent, binding.ivPictureEditImg.getParent());
    }
}
