/*
 * Inflates the borrow-loan layout through data binding and checks what the generated binding
 * exposes. Included layouts each get their own binding under one shared parent, plain ids map to
 * their views, and getBinding finds a binding from its root. Binding a root inflated from another
 * layout must fail with an IllegalArgumentException that names that layout.
 */
package android.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.view.View;

import com.vallatia.nest.R;
import com.vallatia.nest.databinding.ActivityBorrowLoanBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewDataBindingTest {

    @Test
    public void bindsIncludesTaggedViewsAndIdsAndRefusesAWrongTag() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        ActivityBorrowLoanBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_borrow_loan, null, false);

        // the includes sit in the LinearLayout tagged binding_1; each is bound through the mapper
        View includesParent = (View) binding.contractBaseAddress.getRoot().getParent();
        assertSame(includesParent, binding.contractStep7.getRoot().getParent());
        // The layout gives this parent the binding_1 tag; a null tag here shows the binding read
        // the tag and removed it.
        assertNull(includesParent.getTag());
        assertNotNull(binding.contractStep1);
        assertNotNull(binding.contractStepApprove3);
        assertEquals(R.id.btn_action, binding.btnAction.getId());
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        // getBinding on an included root returns that include's own binding, not the outer one.
        assertSame(binding.contractStep2, DataBindingUtil.getBinding(binding.contractStep2.getRoot()));

        View other = inflater.inflate(R.layout.activity_main, null);
        try {
            ActivityBorrowLoanBinding.bind(other);
            fail("a root of another layout was bound");
        } catch (IllegalArgumentException e) {
            // The message must name activity_main, the layout the refused root came from.
            assertTrue(e.getMessage().contains("activity_main"));
        }
    }
}
