/*
 * Declares the Hilt component tree that DaggerSmartCampusApplication_HiltComponents_SingletonC
 * implements: a singleton root, an activity-retained child, and activity, fragment, view, view-
 * model and service components below it. Each component implements the injectors of the classes it
 * injects and the entry points through which the Hilt runtime reaches it (builders of child
 * components, the view-model factory, the key set and the view-model map). No annotation processor
 * runs, so the bindings live in the hand-written component alone.
 */
package com.taltatro.smartcampus;

import com.taltatro.smartcampus.business.MainActivity_GeneratedInjector;
import com.taltatro.smartcampus.business.control.ControlDetailActivity_GeneratedInjector;
import com.taltatro.smartcampus.business.control.ControlFragment_GeneratedInjector;
import com.taltatro.smartcampus.business.control.devices.DeviceFragment_GeneratedInjector;
import com.taltatro.smartcampus.business.home.HomeFragment_GeneratedInjector;
import com.taltatro.smartcampus.business.home.alert.StatusAlertActivity_GeneratedInjector;
import com.taltatro.smartcampus.business.home.attendance.AttendanceInformationActivity_GeneratedInjector;
import com.taltatro.smartcampus.business.home.attendance.AttendanceInformationDetailActivity_GeneratedInjector;
import com.taltatro.smartcampus.business.home.energy.EnergyConsumptionDetailActivity_GeneratedInjector;
import com.taltatro.smartcampus.business.home.energy.EnergyConsumptionMonitoringActivity_GeneratedInjector;
import com.taltatro.smartcampus.business.home.environment.EnvironmentalIndexActivity_GeneratedInjector;
import com.taltatro.smartcampus.business.home.epidemic.EpidemicPreventionActivity_GeneratedInjector;
import com.taltatro.smartcampus.business.home.epidemic.EpidemicPreventionDetailActivity_GeneratedInjector;
import com.taltatro.smartcampus.business.home.notification.CampusNotificationActivity_GeneratedInjector;
import com.taltatro.smartcampus.business.home.security.SecurityActivity_GeneratedInjector;
import com.taltatro.smartcampus.business.home.visitor.VisitorApprovalActivity_GeneratedInjector;
import com.taltatro.smartcampus.business.home.visitor.VisitorApprovalDetailActivity_GeneratedInjector;
import com.taltatro.smartcampus.business.login.CampusLoginActivity_GeneratedInjector;
import com.taltatro.smartcampus.business.mine.MineFragment_GeneratedInjector;
import com.taltatro.smartcampus.business.mine.SettingsActivity_GeneratedInjector;
import com.taltatro.smartcampus.business.personnel.PersonnelDetailActivity_GeneratedInjector;
import com.taltatro.smartcampus.business.personnel.PersonnelFragment_GeneratedInjector;
import com.taltatro.smartcampus.business.personnel.PersonnelPageFragment_GeneratedInjector;
import com.taltatro.smartcampus.business.scene.CreateEnvironmentalChangeSceneActivity_GeneratedInjector;
import com.taltatro.smartcampus.business.scene.CreateTimingSceneActivity_GeneratedInjector;
import com.taltatro.smartcampus.business.scene.SceneFragment_GeneratedInjector;
import com.taltatro.smartcampus.business.scene.ScenePageFragment_GeneratedInjector;
import com.taltatro.smartcampus.business.scene.dialog.CreateTimingSceneExecutionFragment_GeneratedInjector;
import com.taltatro.smartcampus.business.scene.dialog.CreateTriggeringConditionFragment_GeneratedInjector;
import com.taltatro.smartcampus.common.business.PersonalInfoActivity_GeneratedInjector;
import com.taltatro.smartcampus.common.business.login.LoginActivity_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Only a namespace: every member is a nested abstract component type or a builder interface, and
 * the Dagger component class supplies their bodies. The entry points give the tree. SingletonC
 * builds ActivityRetainedC and ServiceC. ActivityRetainedC builds ActivityC. ActivityC builds
 * FragmentC and ViewC, and hands out the builder of ViewModelC through its view-model creator
 * entry point. FragmentC builds ViewWithFragmentC.
 */
public final class SmartCampusApplication_HiltComponents {
  /**
   * The private constructor keeps the holder itself from ever being created, so only its nested
   * types are used.
   */
  private SmartCampusApplication_HiltComponents() {
  }

  /**
   * Root of the tree. The application reaches it through its component manager; activities reach
   * the retained builder and the fragment context flag through it.
   */
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent,
      SmartCampusApplication_GeneratedInjector {
  }

  /**
   * Lives as long as an activity across configuration changes; parent of the activity and
   * view-model components.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * Adds nothing to Hilt's retained builder and inherits its build method. Like every Builder
     * below, it is declared without public, so only code in this package, such as the Dagger
     * component class, can name it. The Hilt runtime reaches it only through the Hilt supertype,
     * which SingletonC returns from its retained-builder entry point.
     */
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * One per activity instance: injects the activities and supplies the view-model factory, the
   * key set and the builders of fragment and view components.
   */
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ControlDetailActivity_GeneratedInjector,
      StatusAlertActivity_GeneratedInjector,
      AttendanceInformationActivity_GeneratedInjector,
      AttendanceInformationDetailActivity_GeneratedInjector,
      EnergyConsumptionDetailActivity_GeneratedInjector,
      EnergyConsumptionMonitoringActivity_GeneratedInjector,
      EnvironmentalIndexActivity_GeneratedInjector,
      EpidemicPreventionActivity_GeneratedInjector,
      EpidemicPreventionDetailActivity_GeneratedInjector,
      CampusNotificationActivity_GeneratedInjector,
      SecurityActivity_GeneratedInjector,
      VisitorApprovalActivity_GeneratedInjector,
      VisitorApprovalDetailActivity_GeneratedInjector,
      CampusLoginActivity_GeneratedInjector,
      SettingsActivity_GeneratedInjector,
      PersonnelDetailActivity_GeneratedInjector,
      CreateEnvironmentalChangeSceneActivity_GeneratedInjector,
      CreateTimingSceneActivity_GeneratedInjector,
      PersonalInfoActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Hilt's activity builder takes the Activity instance before build. The activity component
     * manager gets this builder from ActivityRetainedC's activity builder entry point, so each
     * activity's component is created as a child of its retained component.
     */
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * One per view model: holds the String-keyed map of view-model providers.
   */
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    /**
     * The Hilt view-model factory gets this builder through ActivityC's creator entry point and
     * builds one ViewModelC for each Hilt view model it creates. Two view models of the same class
     * therefore never share a view-model component, even within one activity.
     */
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Built from ActivityC's view builder entry point, for views whose context is an activity. It
   * implements no generated injector, so no view class is injected through it. Injecting a view
   * would take that view's injector interface listed here, the way ActivityC lists the activities.
   */
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * Hilt's view builder takes the View instance before build.
     */
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * One per fragment instance: injects the fragments and hands out its activity's view-model
   * factory.
   */
  public abstract static class FragmentC implements ControlFragment_GeneratedInjector,
      DeviceFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      MineFragment_GeneratedInjector,
      PersonnelFragment_GeneratedInjector,
      PersonnelPageFragment_GeneratedInjector,
      SceneFragment_GeneratedInjector,
      ScenePageFragment_GeneratedInjector,
      CreateTimingSceneExecutionFragment_GeneratedInjector,
      CreateTriggeringConditionFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Hilt's fragment builder takes the Fragment instance before build. ActivityC hands this
     * builder out through its fragment builder entry point, so every fragment component is a child
     * of its host activity's component and can reach that activity's bindings.
     */
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * A child of FragmentC, reached through the fragment's view-with-fragment builder entry point,
   * for views created with a fragment's context. Like ViewC, it implements no injector interface.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Takes the View instance before build, as ViewC's builder does; the owning fragment is
     * already bound in the parent FragmentC.
     */
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Built from SingletonC's service builder entry point, so its only parent is the singleton root
   * and it sees no activity bindings. Unlike ActivityC and FragmentC, it lists no injector
   * interface.
   */
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * Hilt's service builder takes the Service instance before build.
     */
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
