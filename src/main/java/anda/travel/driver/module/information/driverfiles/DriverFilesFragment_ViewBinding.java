/*
 * Connects a DriverFilesFragment to the views in its layout, and later disconnects them. The
 * constructor looks up each view by resource id and stores it in the matching field of the target.
 * Four of those views, the three image views and the save button, also get a debouncing click
 * listener that forwards to target.onClick, and they are kept in private fields so unbind can
 * remove those listeners. unbind must run after the constructor, and only once: it clears every
 * field it set and the target reference, and a second call throws.
 */
package anda.travel.driver.module.information.driverfiles;

import anda.travel.driver.R;
import anda.travel.driver.widget.dialog.custom.CustomLabelCombo;
import anda.travel.driver.widget.dialog.custom.CustomLabelEditView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * T lets one binding serve DriverFilesFragment and its subclasses; the target field also records
 * whether the binding is still active, which unbind checks.
 */
public class DriverFilesFragment_ViewBinding<T extends DriverFilesFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the click listener; the fragment field holds the same view cast
   * to ImageView.
   */
  private View idcardOneView;

  private View idcardTwoView;

  private View driveCardView;

  /**
   * The save button has no field on the target, so this reference is the only handle for clearing
   * its listener.
   */
  private View saveView;

  @UiThread
  public DriverFilesFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view, because the raw View is needed both for the cast and for
    // setOnClickListener.
    View view;
    target.clc_driver_phone = Utils.findRequiredViewAsType(source, R.id.clc_driver_phone, "field 'clc_driver_phone'", CustomLabelCombo.class);
    target.clc_driver_name = Utils.findRequiredViewAsType(source, R.id.clc_driver_name, "field 'clc_driver_name'", CustomLabelCombo.class);
    target.clc_cooperate_type = Utils.findRequiredViewAsType(source, R.id.clc_cooperate_type, "field 'clc_cooperate_type'", CustomLabelCombo.class);
    target.clc_replace_driver = Utils.findRequiredViewAsType(source, R.id.clc_replace_driver, "field 'clc_replace_driver'", CustomLabelCombo.class);
    target.clc_idcard_no = Utils.findRequiredViewAsType(source, R.id.clc_idcard_no, "field 'clc_idcard_no'", CustomLabelCombo.class);
    target.clc_male = Utils.findRequiredViewAsType(source, R.id.clc_male, "field 'clc_male'", CustomLabelCombo.class);
    target.clc_id_nation = Utils.findRequiredViewAsType(source, R.id.clc_id_nation, "field 'clc_id_nation'", CustomLabelCombo.class);
    target.clc_birthday = Utils.findRequiredViewAsType(source, R.id.clc_birthday, "field 'clc_birthday'", CustomLabelCombo.class);
    target.cle_id_address = Utils.findRequiredViewAsType(source, R.id.cle_id_address, "field 'cle_id_address'", CustomLabelEditView.class);
    target.cle_id_issuing_authority = Utils.findRequiredViewAsType(source, R.id.cle_id_issuing_authority, "field 'cle_id_issuing_authority'", CustomLabelEditView.class);
    // Looked up as a plain View first so the same instance can be cast into the field and also
    // kept in idcardOneView for unbinding.
    view = Utils.findRequiredView(source, R.id.iv_idcard_one, "field 'iv_idcard_one' and method 'onClick'");
    target.iv_idcard_one = Utils.castView(view, R.id.iv_idcard_one, "field 'iv_idcard_one'", ImageView.class);
    idcardOneView = view;
    // DebouncingOnClickListener ignores further clicks that arrive in quick succession, so a fast
    // double tap reaches onClick once; all four listeners call the same target.onClick, which has
    // to tell them apart by the id of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_idcard_two, "field 'iv_idcard_two' and method 'onClick'");
    target.iv_idcard_two = Utils.castView(view, R.id.iv_idcard_two, "field 'iv_idcard_two'", ImageView.class);
    idcardTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.clc_licence_no = Utils.findRequiredViewAsType(source, R.id.clc_licence_no, "field 'clc_licence_no'", CustomLabelCombo.class);
    target.cle_licence_car_model = Utils.findRequiredViewAsType(source, R.id.cle_licence_car_model, "field 'cle_licence_car_model'", CustomLabelEditView.class);
    target.clc_licence_collection_time = Utils.findRequiredViewAsType(source, R.id.clc_licence_collection_time, "field 'clc_licence_collection_time'", CustomLabelCombo.class);
    target.clc_licence_validity = Utils.findRequiredViewAsType(source, R.id.clc_licence_validity, "field 'clc_licence_validity'", CustomLabelCombo.class);
    target.clc_licence_invalidity = Utils.findRequiredViewAsType(source, R.id.clc_licence_invalidity, "field 'clc_licence_invalidity'", CustomLabelCombo.class);
    view = Utils.findRequiredView(source, R.id.iv_drive_card, "field 'iv_drive_card' and method 'onClick'");
    target.iv_drive_card = Utils.castView(view, R.id.iv_drive_card, "field 'iv_drive_card'", ImageView.class);
    driveCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.cle_net_licence_no = Utils.findRequiredViewAsType(source, R.id.cle_net_licence_no, "field 'cle_net_licence_no'", CustomLabelEditView.class);
    target.cle_id_net_issuing_authority = Utils.findRequiredViewAsType(source, R.id.cle_id_net_issuing_authority, "field 'cle_id_net_issuing_authority'", CustomLabelEditView.class);
    target.clc_net_licence_send_date = Utils.findRequiredViewAsType(source, R.id.clc_net_licence_send_date, "field 'clc_net_licence_send_date'", CustomLabelCombo.class);
    target.clc_net_licence_collection_time = Utils.findRequiredViewAsType(source, R.id.clc_net_licence_collection_time, "field 'clc_net_licence_collection_time'", CustomLabelCombo.class);
    target.clc_net_licence_validity = Utils.findRequiredViewAsType(source, R.id.clc_net_licence_validity, "field 'clc_net_licence_validity'", CustomLabelCombo.class);
    target.clc_net_licence_invalidity = Utils.findRequiredViewAsType(source, R.id.clc_net_licence_invalidity, "field 'clc_net_licence_invalidity'", CustomLabelCombo.class);
    target.clc_motorcade = Utils.findRequiredViewAsType(source, R.id.clc_motorcade, "field 'clc_motorcade'", CustomLabelCombo.class);
    target.clc_marital_status = Utils.findRequiredViewAsType(source, R.id.clc_marital_status, "field 'clc_marital_status'", CustomLabelCombo.class);
    target.clc_educational_background = Utils.findRequiredViewAsType(source, R.id.clc_educational_background, "field 'clc_educational_background'", CustomLabelCombo.class);
    target.cle_contract_company = Utils.findRequiredViewAsType(source, R.id.cle_contract_company, "field 'cle_contract_company'", CustomLabelEditView.class);
    target.clc_tv_contract_start = Utils.findRequiredViewAsType(source, R.id.clc_tv_contract_start, "field 'clc_tv_contract_start'", CustomLabelCombo.class);
    target.clc_tv_contract_end = Utils.findRequiredViewAsType(source, R.id.clc_tv_contract_end, "field 'clc_tv_contract_end'", CustomLabelCombo.class);
    // Only a listener is bound here; the fragment gets no field for this button, so the message
    // names only the method.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so that the null check and all the clearing below act on one reference.
    T target = this.target;
    // A null target means unbind has already run, so a repeated call throws instead of quietly
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these fields lets the fragment outlive its view hierarchy without holding on to
    // those views.
    target.clc_driver_phone = null;
    target.clc_driver_name = null;
    target.clc_cooperate_type = null;
    target.clc_replace_driver = null;
    target.clc_idcard_no = null;
    target.clc_male = null;
    target.clc_id_nation = null;
    target.clc_birthday = null;
    target.cle_id_address = null;
    target.cle_id_issuing_authority = null;
    target.iv_idcard_one = null;
    target.iv_idcard_two = null;
    target.clc_licence_no = null;
    target.cle_licence_car_model = null;
    target.clc_licence_collection_time = null;
    target.clc_licence_validity = null;
    target.clc_licence_invalidity = null;
    target.iv_drive_card = null;
    target.cle_net_licence_no = null;
    target.cle_id_net_issuing_authority = null;
    target.clc_net_licence_send_date = null;
    target.clc_net_licence_collection_time = null;
    target.clc_net_licence_validity = null;
    target.clc_net_licence_invalidity = null;
    target.clc_motorcade = null;
    target.clc_marital_status = null;
    target.clc_educational_background = null;
    target.cle_contract_company = null;
    target.clc_tv_contract_start = null;
    target.clc_tv_contract_end = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures target and would otherwise keep the fragment reachable from the views.
    idcardOneView.setOnClickListener(null);
    idcardOneView = null;
    idcardTwoView.setOnClickListener(null);
    idcardTwoView = null;
    driveCardView.setOnClickListener(null);
    driveCardView = null;
    saveView.setOnClickListener(null);
    saveView = null;

    // Cleared last, because this is the flag checked at the start of unbind.
    this.target = null;
  }
}
