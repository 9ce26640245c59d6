/*
 * Connects a CarFilesFragment to its inflated layout. The constructor looks up every labelled edit
 * field, combo field and image by resource id and stores each in the fragment's own fields. It
 * also attaches click listeners to four images and the save button, and all five forward to the
 * fragment's single onClick. The clicked views are kept here so unbind can detach those listeners.
 * Unbind reverses the construction exactly once and clears the fragment's fields so it no longer
 * holds the views.
 */
package anda.travel.driver.module.information.carfiles;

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
 * T is bounded by CarFilesFragment so the same binding also serves a subclass of the fragment;
 * besides target, the only state is the five views that carry listeners.
 */
public class CarFilesFragment_ViewBinding<T extends CarFilesFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null and relies on that to detect a
   * second call.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the listener set on this view; the other four view fields below
   * have the same role.
   */
  private View vehiclePicView;

  private View cardCarPicView;

  private View vehiclePlateView;

  private View netOpePicView;

  private View saveView;

  @UiThread
  public CarFilesFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // One local is reused for each clickable view, so the stored reference and the listener refer
    // to the same object that was cast into the fragment field.
    View view;
    // findRequiredViewAsType combines lookup and cast; a view of the wrong class throws here with
    // the given description instead of causing a ClassCastException later.
    target.cle_vehicle_no = Utils.findRequiredViewAsType(source, R.id.cle_vehicle_no, "field 'cle_vehicle_no'", CustomLabelEditView.class);
    target.cle_vehicle_brand_model = Utils.findRequiredViewAsType(source, R.id.cle_vehicle_brand_model, "field 'cle_vehicle_brand_model'", CustomLabelEditView.class);
    target.cle_vehicle_type = Utils.findRequiredViewAsType(source, R.id.cle_vehicle_type, "field 'cle_vehicle_type'", CustomLabelEditView.class);
    target.cle_vehicle_belong_type = Utils.findRequiredViewAsType(source, R.id.cle_vehicle_belong_type, "field 'cle_vehicle_belong_type'", CustomLabelEditView.class);
    target.cle_vehicle_contract_company = Utils.findRequiredViewAsType(source, R.id.cle_vehicle_contract_company, "field 'cle_vehicle_contract_company'", CustomLabelEditView.class);
    target.cle_vehicle_ope_district = Utils.findRequiredViewAsType(source, R.id.cle_vehicle_ope_district, "field 'cle_vehicle_ope_district'", CustomLabelEditView.class);
    // The description names both the field and onClick because this one view is bound twice: it is
    // cast into iv_vehicle_pic and also given the click listener.
    view = Utils.findRequiredView(source, R.id.iv_vehicle_pic, "field 'iv_vehicle_pic' and method 'onClick'");
    target.iv_vehicle_pic = Utils.castView(view, R.id.iv_vehicle_pic, "field 'iv_vehicle_pic'", ImageView.class);
    vehiclePicView = view;
    // DebouncingOnClickListener drops a second click, on this or any other debounced view, that
    // arrives before the first click's re-enable runs on the main thread, so a double tap does not
    // call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All five listeners pass the clicked view straight through, so the fragment's single
        // onClick has to tell the five views apart from the View it receives.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_vehicle_plate, "field 'iv_vehicle_plate' and method 'onClick'");
    target.iv_vehicle_plate = Utils.castView(view, R.id.iv_vehicle_plate, "field 'iv_vehicle_plate'", ImageView.class);
    vehiclePlateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.cle_drivercard_brand = Utils.findRequiredViewAsType(source, R.id.cle_drivercard_brand, "field 'cle_drivercard_brand'", CustomLabelEditView.class);
    target.cle_drivercard_model = Utils.findRequiredViewAsType(source, R.id.cle_drivercard_model, "field 'cle_drivercard_model'", CustomLabelEditView.class);
    target.cle_drivercard_color = Utils.findRequiredViewAsType(source, R.id.cle_drivercard_color, "field 'cle_drivercard_color'", CustomLabelEditView.class);
    target.cle_drivercard_type = Utils.findRequiredViewAsType(source, R.id.cle_drivercard_type, "field 'cle_drivercard_type'", CustomLabelEditView.class);
    target.cle_drivercard_belongs = Utils.findRequiredViewAsType(source, R.id.cle_drivercard_belongs, "field 'cle_drivercard_belongs'", CustomLabelEditView.class);
    target.cle_drivercard_vin = Utils.findRequiredViewAsType(source, R.id.cle_drivercard_vin, "field 'cle_drivercard_vin'", CustomLabelEditView.class);
    target.cle_drivercard_engine_no = Utils.findRequiredViewAsType(source, R.id.cle_drivercard_engine_no, "field 'cle_drivercard_engine_no'", CustomLabelEditView.class);
    // The clc_ fields are CustomLabelCombo, not CustomLabelEditView; changing the class in the
    // layout would make the type check throw.
    target.clc_drivercard_register_date = Utils.findRequiredViewAsType(source, R.id.clc_drivercard_register_date, "field 'clc_drivercard_register_date'", CustomLabelCombo.class);
    target.clc_drivercard_customer_limit = Utils.findRequiredViewAsType(source, R.id.clc_drivercard_customer_limit, "field 'clc_drivercard_customer_limit'", CustomLabelCombo.class);
    view = Utils.findRequiredView(source, R.id.iv_card_car_pic, "field 'iv_card_car_pic' and method 'onClick'");
    target.iv_card_car_pic = Utils.castView(view, R.id.iv_card_car_pic, "field 'iv_card_car_pic'", ImageView.class);
    cardCarPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.cle_net_certificate_no = Utils.findRequiredViewAsType(source, R.id.cle_net_certificate_no, "field 'cle_net_certificate_no'", CustomLabelEditView.class);
    target.cle_net_issuing_authority = Utils.findRequiredViewAsType(source, R.id.cle_net_issuing_authority, "field 'cle_net_issuing_authority'", CustomLabelEditView.class);
    target.clc_net_send_date = Utils.findRequiredViewAsType(source, R.id.clc_net_send_date, "field 'clc_net_send_date'", CustomLabelCombo.class);
    target.clc_net_valide_date = Utils.findRequiredViewAsType(source, R.id.clc_net_valide_date, "field 'clc_net_valide_date'", CustomLabelCombo.class);
    target.clc_net_invalide_date = Utils.findRequiredViewAsType(source, R.id.clc_net_invalide_date, "field 'clc_net_invalide_date'", CustomLabelCombo.class);
    view = Utils.findRequiredView(source, R.id.iv_net_ope_pic, "field 'iv_net_ope_pic' and method 'onClick'");
    target.iv_net_ope_pic = Utils.castView(view, R.id.iv_net_ope_pic, "field 'iv_net_ope_pic'", ImageView.class);
    netOpePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.clc_fuel_type = Utils.findRequiredViewAsType(source, R.id.clc_fuel_type, "field 'clc_fuel_type'", CustomLabelCombo.class);
    target.cle_displacement = Utils.findRequiredViewAsType(source, R.id.cle_displacement, "field 'cle_displacement'", CustomLabelEditView.class);
    target.cle_distance = Utils.findRequiredViewAsType(source, R.id.cle_distance, "field 'cle_distance'", CustomLabelEditView.class);
    target.cle_gps_brand = Utils.findRequiredViewAsType(source, R.id.cle_gps_brand, "field 'cle_gps_brand'", CustomLabelEditView.class);
    target.cle_gps_model = Utils.findRequiredViewAsType(source, R.id.cle_gps_model, "field 'cle_gps_model'", CustomLabelEditView.class);
    target.cle_gps_imei = Utils.findRequiredViewAsType(source, R.id.cle_gps_imei, "field 'cle_gps_imei'", CustomLabelEditView.class);
    target.clc_install_date = Utils.findRequiredViewAsType(source, R.id.clc_install_date, "field 'clc_install_date'", CustomLabelCombo.class);
    target.cle_invoice_no = Utils.findRequiredViewAsType(source, R.id.cle_invoice_no, "field 'cle_invoice_no'", CustomLabelEditView.class);
    // The save button is looked up only for its listener: the fragment has no field for it, so
    // saveView is the only reference to it.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read once into a local so the check and every clearing step below use the same reference.
    T target = this.target;
    // A second call lands here and throws, because the final step of a completed unbind sets
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears all 32 fields the constructor set, one for one; a field added to the constructor
    // needs a matching line here.
    target.cle_vehicle_no = null;
    target.cle_vehicle_brand_model = null;
    target.cle_vehicle_type = null;
    target.cle_vehicle_belong_type = null;
    target.cle_vehicle_contract_company = null;
    target.cle_vehicle_ope_district = null;
    target.iv_vehicle_pic = null;
    target.iv_vehicle_plate = null;
    target.cle_drivercard_brand = null;
    target.cle_drivercard_model = null;
    target.cle_drivercard_color = null;
    target.cle_drivercard_type = null;
    target.cle_drivercard_belongs = null;
    target.cle_drivercard_vin = null;
    target.cle_drivercard_engine_no = null;
    target.clc_drivercard_register_date = null;
    target.clc_drivercard_customer_limit = null;
    target.iv_card_car_pic = null;
    target.cle_net_certificate_no = null;
    target.cle_net_issuing_authority = null;
    target.clc_net_send_date = null;
    target.clc_net_valide_date = null;
    target.clc_net_invalide_date = null;
    target.iv_net_ope_pic = null;
    target.clc_fuel_type = null;
    target.cle_displacement = null;
    target.cle_distance = null;
    target.cle_gps_brand = null;
    target.cle_gps_model = null;
    target.cle_gps_imei = null;
    target.clc_install_date = null;
    target.cle_invoice_no = null;

    // Listeners are removed before the references are dropped because each listener captures
    // target, and leaving them in place would keep the fragment reachable from the views.
    vehiclePicView.setOnClickListener(null);
    vehiclePicView = null;
    vehiclePlateView.setOnClickListener(null);
    vehiclePlateView = null;
    cardCarPicView.setOnClickListener(null);
    cardCarPicView = null;
    netOpePicView.setOnClickListener(null);
    netOpePicView = null;
    saveView.setOnClickListener(null);
    saveView = null;

    // Done last; this marks the binding as released for the check at the top.
    this.target = null;
  }
}
