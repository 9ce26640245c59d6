/*
 * Connects the four entries of the activity layout to one onclick method and passes the clicked
 * view, so the activity can switch on its id. Each view is kept in its own field so that unbind
 * can detach every listener; no fields of the activity are set. The listeners are debouncing ones,
 * which ignore a click that arrives right after an earlier one.
 */
package anda.travel.driver.module.information;

import anda.travel.driver.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PerfectInformationActivity_ViewBinding<T extends PerfectInformationActivity> implements Unbinder {
  protected T target;

  private View driverFilesView;

  private View vehicleFilesView;

  private View driverTrainingView;

  private View vehicleSecureView;

  @UiThread
  public PerfectInformationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // One local is reused for each lookup, and each view is saved to its field before the next
    // lookup overwrites it.
    View view;
    // A missing id throws, naming method 'onclick' in the message.
    view = Utils.findRequiredView(source, R.id.perfect_driver_files, "method 'onclick'");
    driverFilesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.perfect_driver_training, "method 'onclick'");
    driverTrainingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.perfect_vehicle_files, "method 'onclick'");
    vehicleFilesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.perfect_vehicle_secure, "method 'onclick'");
    vehicleSecureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Target is not copied to a local because no activity fields need clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    // Each listener captures target, so clearing it releases the activity from the views.
    driverFilesView.setOnClickListener(null);
    driverFilesView = null;

    driverTrainingView.setOnClickListener(null);
    driverTrainingView = null;

    vehicleFilesView.setOnClickListener(null);
    vehicleFilesView = null;

    vehicleSecureView.setOnClickListener(null);
    vehicleSecureView = null;


    // After this, a second unbind throws.
    this.target = null;
  }
}
