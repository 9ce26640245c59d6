/*
 * Binds the activity's six input fields to views in the source hierarchy and routes the save
 * button's clicks to onclick. unbind reverses this by clearing the fields, detaching the click
 * listener and dropping the target, and can be called only once.
 */
package anda.travel.driver.module.information.carsecure.newsecure;

import anda.travel.driver.R;
import anda.travel.driver.widget.dialog.custom.CustomLabelCombo;
import anda.travel.driver.widget.dialog.custom.CustomLabelEditView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NewSecureActivity_ViewBinding<T extends NewSecureActivity> implements Unbinder {
  protected T target;

  /**
   * The save button is kept so unbind can remove its listener; the button is not one of the
   * activity's fields.
   */
  private View saveButton;

  @UiThread
  public NewSecureActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // given class. The quoted field name appears in that error.
    target.cle_secure_com =
        Utils.findRequiredViewAsType(
            source, R.id.cle_secure_com, "field 'cle_secure_com'", CustomLabelEditView.class);
    target.cle_secure_no =
        Utils.findRequiredViewAsType(source, R.id.cle_secure_no, "field 'cle_secure_no'", CustomLabelEditView.class);
    target.cle_secure_type =
        Utils.findRequiredViewAsType(
            source, R.id.cle_secure_type, "field 'cle_secure_type'", CustomLabelEditView.class);
    target.cle_secure_money =
        Utils.findRequiredViewAsType(
            source, R.id.cle_secure_money, "field 'cle_secure_money'", CustomLabelEditView.class);
    target.clc_valide_date =
        Utils.findRequiredViewAsType(
            source, R.id.clc_valide_date, "field 'clc_valide_date'", CustomLabelCombo.class);
    target.clc_invalide_date =
        Utils.findRequiredViewAsType(
            source, R.id.clc_invalide_date, "field 'clc_invalide_date'", CustomLabelCombo.class);
    View view;
    // The 'method onclick' description names the bound handler in the error raised when btn_save
    // is missing from the layout.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onclick'");
    saveButton = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before they reach onclick; the
    // activity adds its own isBtnBuffering guard.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onclick(v);
          }
        });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cle_secure_com = null;
    target.cle_secure_no = null;
    target.cle_secure_type = null;
    target.cle_secure_money = null;
    target.clc_valide_date = null;
    target.clc_invalide_date = null;

    // The listener is detached so the button no longer holds the anonymous class, which in turn
    // holds the activity.
    saveButton.setOnClickListener(null);
    saveButton = null;

    this.target = null;
  }
}
