/*
 * Wires the application's objects together for dependency injection with Dagger and Hilt, as a
 * tree of nested component classes. A singleton root sits at the top, with an activity-retained
 * child under it, and activity, fragment, view, view-model and service components below that. Each
 * child is made by a small builder that holds references to every ancestor, so a child reaches
 * shared objects by reading fields of the root. Objects come from SwitchingProvider classes that
 * dispatch on an integer id, and scoped ones are wrapped in DoubleCheck so each is built once per
 * owning component, on first get(). The network stack and repositories live in the root, while
 * domains and view models are built inside each ViewModelCImpl.
 */
package com.taltatro.smartcampus;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.taltatro.smartcampus.business.MainActivity;
import com.taltatro.smartcampus.business.control.ControlDetailActivity;
import com.taltatro.smartcampus.business.control.ControlDomain;
import com.taltatro.smartcampus.business.control.ControlFragment;
import com.taltatro.smartcampus.business.control.ControlViewModel;
import com.taltatro.smartcampus.business.control.ControlViewModel_HiltModules_KeyModule_ProvideFactory;
import com.taltatro.smartcampus.business.control.DeviceControlViewModel;
import com.taltatro.smartcampus.business.control.DeviceControlViewModel_HiltModules_KeyModule_ProvideFactory;
import com.taltatro.smartcampus.business.control.devices.DeviceFragment;
import com.taltatro.smartcampus.business.home.HomeDomain;
import com.taltatro.smartcampus.business.home.HomeFragment;
import com.taltatro.smartcampus.business.home.alert.StatusAlertActivity;
import com.taltatro.smartcampus.business.home.alert.StatusAlertDomain;
import com.taltatro.smartcampus.business.home.alert.StatusAlertViewModel;
import com.taltatro.smartcampus.business.home.alert.StatusAlertViewModel_HiltModules_KeyModule_ProvideFactory;
import com.taltatro.smartcampus.business.home.attendance.AttendanceInformationActivity;
import com.taltatro.smartcampus.business.home.attendance.AttendanceInformationDetailActivity;
import com.taltatro.smartcampus.business.home.attendance.AttendanceInformationDetailViewModel;
import com.taltatro.smartcampus.business.home.attendance.AttendanceInformationDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.taltatro.smartcampus.business.home.attendance.AttendanceInformationViewModel;
import com.taltatro.smartcampus.business.home.attendance.AttendanceInformationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.taltatro.smartcampus.business.home.energy.EnergyConsumptionDetailActivity;
import com.taltatro.smartcampus.business.home.energy.EnergyConsumptionMonitoringActivity;
import com.taltatro.smartcampus.business.home.environment.EnvironmentalIndexActivity;
import com.taltatro.smartcampus.business.home.environment.EnvironmentalIndexDomain;
import com.taltatro.smartcampus.business.home.environment.EnvironmentalIndexViewModel;
import com.taltatro.smartcampus.business.home.environment.EnvironmentalIndexViewModel_HiltModules_KeyModule_ProvideFactory;
import com.taltatro.smartcampus.business.home.epidemic.EpidemicPreventionActivity;
import com.taltatro.smartcampus.business.home.epidemic.EpidemicPreventionDetailActivity;
import com.taltatro.smartcampus.business.home.epidemic.EpidemicPreventionDomain;
import com.taltatro.smartcampus.business.home.epidemic.EpidemicPreventionViewModel;
import com.taltatro.smartcampus.business.home.epidemic.EpidemicPreventionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.taltatro.smartcampus.business.home.notification.CampusNotificationActivity;
import com.taltatro.smartcampus.business.home.notification.CampusNotificationDomain;
import com.taltatro.smartcampus.business.home.notification.CampusNotificationViewModel;
import com.taltatro.smartcampus.business.home.notification.CampusNotificationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.taltatro.smartcampus.business.home.security.SecurityActivity;
import com.taltatro.smartcampus.business.home.security.SecurityDomain;
import com.taltatro.smartcampus.business.home.security.SecurityViewModel;
import com.taltatro.smartcampus.business.home.security.SecurityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.taltatro.smartcampus.business.home.visitor.VisitorApprovalActivity;
import com.taltatro.smartcampus.business.home.visitor.VisitorApprovalDetailActivity;
import com.taltatro.smartcampus.business.home.visitor.VisitorDomain;
import com.taltatro.smartcampus.business.home.visitor.VisitorViewModel;
import com.taltatro.smartcampus.business.home.visitor.VisitorViewModel_HiltModules_KeyModule_ProvideFactory;
import com.taltatro.smartcampus.business.login.CampusLoginActivity;
import com.taltatro.smartcampus.business.mine.MineFragment;
import com.taltatro.smartcampus.business.mine.SettingsActivity;
import com.taltatro.smartcampus.business.mine.SettingsActivity_MembersInjector;
import com.taltatro.smartcampus.business.personnel.PersonnelDetailActivity;
import com.taltatro.smartcampus.business.personnel.PersonnelDomain;
import com.taltatro.smartcampus.business.personnel.PersonnelFragment;
import com.taltatro.smartcampus.business.personnel.PersonnelPageFragment;
import com.taltatro.smartcampus.business.personnel.PersonnelViewModel;
import com.taltatro.smartcampus.business.personnel.PersonnelViewModel_HiltModules_KeyModule_ProvideFactory;
import com.taltatro.smartcampus.business.scene.CreateEnvironmentalChangeSceneActivity;
import com.taltatro.smartcampus.business.scene.CreateTimingSceneActivity;
import com.taltatro.smartcampus.business.scene.SceneFragment;
import com.taltatro.smartcampus.business.scene.ScenePageFragment;
import com.taltatro.smartcampus.business.scene.dialog.CreateTimingSceneExecutionFragment;
import com.taltatro.smartcampus.business.scene.dialog.CreateTriggeringConditionFragment;
import com.taltatro.smartcampus.common.business.PersonalInfoActivity;
import com.taltatro.smartcampus.common.business.login.LoginActivity;
import com.taltatro.smartcampus.common.business.login.LoginDomain;
import com.taltatro.smartcampus.common.business.login.LoginViewModel;
import com.taltatro.smartcampus.common.business.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.taltatro.smartcampus.common.di.SingleModule;
import com.taltatro.smartcampus.common.di.SingleModule_ProvideGsonInstanceFactory;
import com.taltatro.smartcampus.common.di.SingleModule_ProvideLocalRepositoryFactory;
import com.taltatro.smartcampus.common.di.SingleModule_ProvideOKHttpClientFactory;
import com.taltatro.smartcampus.common.di.SingleModule_ProvideRemoteRepositoryFactory;
import com.taltatro.smartcampus.common.di.SingleModule_ProvideRetrofitClientFactory;
import com.taltatro.smartcampus.common.di.SingleModule_ProvideSmartCampusServiceFactory;
import com.taltatro.smartcampus.common.repository.LocalRepository;
import com.taltatro.smartcampus.common.repository.RemoteRepository;
import com.taltatro.smartcampus.di.DomainModule;
import com.taltatro.smartcampus.di.DomainModule_ProvideAttendanceInformationDetailDomainFactory;
import com.taltatro.smartcampus.di.DomainModule_ProvideAttendanceInformationDomainFactory;
import com.taltatro.smartcampus.di.DomainModule_ProvideCampusNotificationDomainFactory;
import com.taltatro.smartcampus.di.DomainModule_ProvideCommonDomainFactory;
import com.taltatro.smartcampus.di.DomainModule_ProvideControlDomainFactory;
import com.taltatro.smartcampus.di.DomainModule_ProvideDeviceDomainFactory;
import com.taltatro.smartcampus.di.DomainModule_ProvideEnergyConsumptionMonitoringDetailsDomainFactory;
import com.taltatro.smartcampus.di.DomainModule_ProvideEnergyConsumptionMonitoringDomainFactory;
import com.taltatro.smartcampus.di.DomainModule_ProvideEnvironmentalIndexDomainFactory;
import com.taltatro.smartcampus.di.DomainModule_ProvideEpidemicPreventionDomainFactory;
import com.taltatro.smartcampus.di.DomainModule_ProvideHomeDomainFactory;
import com.taltatro.smartcampus.di.DomainModule_ProvideInputDomainFactory;
import com.taltatro.smartcampus.di.DomainModule_ProvideLoginDomainFactory;
import com.taltatro.smartcampus.di.DomainModule_ProvideMainDomainFactory;
import com.taltatro.smartcampus.di.DomainModule_ProvidePersonalDomainFactory;
import com.taltatro.smartcampus.di.DomainModule_ProvideSceneDomainFactory;
import com.taltatro.smartcampus.di.DomainModule_ProvideSecurityDomainFactory;
import com.taltatro.smartcampus.di.DomainModule_ProvideStatusAlertDomainFactory;
import com.taltatro.smartcampus.di.DomainModule_ProvideVisitorDomainFactory;
import com.taltatro.smartcampus.di.NetworkModule;
import com.taltatro.smartcampus.di.NetworkModule_ProvideUpdaterFactory;
import com.taltatro.smartcampus.domain.AttendanceInformationDetailDomain;
import com.taltatro.smartcampus.domain.AttendanceInformationDomain;
import com.taltatro.smartcampus.domain.CommonDomain;
import com.taltatro.smartcampus.domain.DeviceDomain;
import com.taltatro.smartcampus.domain.EnergyConsumptionMonitoringDetailsDomain;
import com.taltatro.smartcampus.domain.EnergyConsumptionMonitoringDomain;
import com.taltatro.smartcampus.domain.InputDomain;
import com.taltatro.smartcampus.domain.MainDomain;
import com.taltatro.smartcampus.domain.SceneDomain;
import com.taltatro.smartcampus.remote.ISmartCampusService;
import com.taltatro.smartcampus.vm.CreateEnvironmentalChangeSceneViewModel;
import com.taltatro.smartcampus.vm.CreateEnvironmentalChangeSceneViewModel_HiltModules_KeyModule_ProvideFactory;
import com.taltatro.smartcampus.vm.CreateTimingSceneViewModel;
import com.taltatro.smartcampus.vm.CreateTimingSceneViewModel_HiltModules_KeyModule_ProvideFactory;
import com.taltatro.smartcampus.vm.EnergyConsumptionMonitoringDetailViewModel;
import com.taltatro.smartcampus.vm.EnergyConsumptionMonitoringDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.taltatro.smartcampus.vm.EnergyConsumptionMonitoringViewModel;
import com.taltatro.smartcampus.vm.EnergyConsumptionMonitoringViewModel_HiltModules_KeyModule_ProvideFactory;
import com.taltatro.smartcampus.vm.HomeViewModel;
import com.taltatro.smartcampus.vm.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.taltatro.smartcampus.vm.InputViewModel;
import com.taltatro.smartcampus.vm.InputViewModel_HiltModules_KeyModule_ProvideFactory;
import com.taltatro.smartcampus.vm.MainViewModel;
import com.taltatro.smartcampus.vm.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.taltatro.smartcampus.vm.SceneViewModel;
import com.taltatro.smartcampus.vm.SceneViewModel_HiltModules_KeyModule_ProvideFactory;
import com.taltatro.tools.knife.update.Updater;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Entry point that holds only the static builder; its constructor is private and nothing here
 * calls it, so the class is never instantiated.
 */
public final class DaggerSmartCampusApplication_HiltComponents_SingletonC {
  private DaggerSmartCampusApplication_HiltComponents_SingletonC() {
  }

  /**
   * Returns a fresh Builder on each call and shares nothing between builders. Two builds therefore
   * produce two independent graphs, each with its own HTTP client, Retrofit and repositories.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the modules the root needs. Only the application context module must be supplied; the
   * other two default to new instances in build(), so callers set them only to substitute a module
   * of their own.
   */
  public static final class Builder {
    /**
     * Required: build() rejects the builder while this is still null. The root later reads it to
     * supply the Application to the view-model factory.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * Optional module that feeds the Updater binding. It stays null until build() fills it with a
     * default instance.
     */
    private NetworkModule networkModule;

    /**
     * Optional module that supplies the HTTP client, Gson, Retrofit, the service and both
     * repositories. build() creates a default one if it was never set.
     */
    private SingleModule singleModule;

    private Builder() {
    }

    /**
     * Rejects null at once through checkNotNull, so a missing context is reported at this call
     * rather than at build time. Calling the setter twice keeps the last value.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      // Null is still rejected even though the argument is then dropped. Passing null throws,
      // while passing any instance changes nothing in the graph.
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Follows the same null rule as the other setters. A module supplied here replaces the default
     * that build() would otherwise create.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Lets a caller supply the module behind every network and repository binding; null throws
     * immediately.
     */
    public Builder singleModule(SingleModule singleModule) {
      this.singleModule = Preconditions.checkNotNull(singleModule);
      return this;
    }

    public SmartCampusApplication_HiltComponents.SingletonC build() {
      // Fails the build with an exception naming ApplicationContextModule when its setter was
      // never called. This is the only module with no default.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Defaults are created only here. Setting a module on this builder after build() has no
      // effect on the graph already returned.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (singleModule == null) {
        this.singleModule = new SingleModule();
      }
      // The new root builds nothing eagerly, because its constructor only creates lazy providers.
      // No HTTP client or Retrofit exists until something first asks for one.
      return new SingletonCImpl(applicationContextModule, networkModule, singleModule);
    }
  }

  /**
   * Creates activity-retained components, each linked only to the root. There is no seed value to
   * set, so build() has no requirement that can fail.
   */
  private static final class ActivityRetainedCBuilder implements SmartCampusApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public SmartCampusApplication_HiltComponents.ActivityRetainedC build() {
      // Every call makes a new retained component with its own lifecycle provider; this builder
      // caches nothing.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Builder for per-activity components. The Activity is the required seed, and both ancestors are
   * fixed when the builder is made.
   */
  private static final class ActivityCBuilder implements SmartCampusApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Stays mutable until build(); a second call to activity(...) overwrites the first.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public SmartCampusApplication_HiltComponents.ActivityC build() {
      // Throws if activity(...) was never called, so no ActivityCImpl is ever created without its
      // seed.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builder for fragment components. It carries the root, retained and activity components so that
   * the fragment's component can reach all three.
   */
  private static final class FragmentCBuilder implements SmartCampusApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public SmartCampusApplication_HiltComponents.FragmentC build() {
      // The fragment must have been set; otherwise build throws before any FragmentCImpl exists.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builder for views that belong to a fragment. It carries four ancestors so the resulting
   * component sits under that fragment's component.
   */
  private static final class ViewWithFragmentCBuilder implements SmartCampusApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public SmartCampusApplication_HiltComponents.ViewWithFragmentC build() {
      // A View seed is required, and the check fails fast when view(...) was skipped.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builder for views attached straight to an activity, with no fragment ancestor; compare
   * ViewWithFragmentCBuilder, which adds one.
   */
  private static final class ViewCBuilder implements SmartCampusApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public SmartCampusApplication_HiltComponents.ViewC build() {
      // Applies the same seed rule as the fragment-bound variant: no view, no component.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builder for view-model components. It hangs off the retained component, not the activity, so
   * it carries no activity or fragment reference.
   */
  private static final class ViewModelCBuilder implements SmartCampusApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public SmartCampusApplication_HiltComponents.ViewModelC build() {
      // A SavedStateHandle must be supplied before build; without it build throws.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      // A new DomainModule is made on every build. Each ViewModelCImpl therefore owns its own
      // module and its own cached domain objects, and domain instances are not shared across
      // view-model components.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, new DomainModule(), savedStateHandle);
    }
  }

  /**
   * Builder for service components. The root is its only ancestor, so a service component sees
   * only singleton bindings.
   */
  private static final class ServiceCBuilder implements SmartCampusApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public SmartCampusApplication_HiltComponents.ServiceC build() {
      // The Service seed is required, and the check runs before ServiceCImpl is constructed.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Component for a view inside a fragment. It keeps its ancestor references but exposes no
   * bindings of its own.
   */
  private static final class ViewWithFragmentCImpl extends SmartCampusApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Component for one fragment. It sets no fields on fragments; it hands out its activity's
   * view-model factory and builds child view components.
   */
  private static final class FragmentCImpl extends SmartCampusApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the enclosing activity. A fragment's view models are therefore built through
     * the same key set and a fresh ViewModelCBuilder on each call, exactly as for the activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Passes this component along so that views made here get the fragment as an ancestor.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Empty: nothing is set on ControlFragment here, and the same holds for every fragment
     * injector below. Calling them only satisfies the component's interface.
     */
    @Override
    public void injectControlFragment(ControlFragment controlFragment) {
    }

    @Override
    public void injectCreateTimingSceneExecutionFragment(
        CreateTimingSceneExecutionFragment createTimingSceneExecutionFragment) {
    }

    @Override
    public void injectCreateTriggeringConditionFragment(
        CreateTriggeringConditionFragment createTriggeringConditionFragment) {
    }

    @Override
    public void injectDeviceFragment(DeviceFragment deviceFragment) {
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
    }

    @Override
    public void injectMineFragment(MineFragment mineFragment) {
    }

    @Override
    public void injectPersonnelFragment(PersonnelFragment personnelFragment) {
    }

    @Override
    public void injectPersonnelPageFragment(PersonnelPageFragment personnelPageFragment) {
    }

    @Override
    public void injectSceneFragment(SceneFragment sceneFragment) {
    }

    @Override
    public void injectScenePageFragment(ScenePageFragment scenePageFragment) {
    }
  }

  /**
   * Component for a view attached directly to an activity. Like the fragment-bound variant, it
   * only stores its ancestors.
   */
  private static final class ViewCImpl extends SmartCampusApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Component for one activity. It performs member injection, where only SettingsActivity receives
   * anything, supplies the view-model factory, and builds fragment and view children.
   */
  private static final class ActivityCImpl extends SmartCampusApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Empty, like most activity injectors that follow: this component sets no fields on these
     * activities.
     */
    @Override
    public void injectAttendanceInformationActivity(
        AttendanceInformationActivity attendanceInformationActivity) {
    }

    @Override
    public void injectAttendanceInformationDetailActivity(
        AttendanceInformationDetailActivity attendanceInformationDetailActivity) {
    }

    @Override
    public void injectCampusLoginActivity(CampusLoginActivity campusLoginActivity) {
    }

    @Override
    public void injectCampusNotificationActivity(
        CampusNotificationActivity campusNotificationActivity) {
    }

    @Override
    public void injectControlDetailActivity(ControlDetailActivity controlDetailActivity) {
    }

    @Override
    public void injectCreateEnvironmentalChangeSceneActivity(
        CreateEnvironmentalChangeSceneActivity createEnvironmentalChangeSceneActivity) {
    }

    @Override
    public void injectCreateTimingSceneActivity(CreateTimingSceneActivity createTimingSceneActivity) {
    }

    @Override
    public void injectEnergyConsumptionDetailActivity(
        EnergyConsumptionDetailActivity energyConsumptionDetailActivity) {
    }

    @Override
    public void injectEnergyConsumptionMonitoringActivity(
        EnergyConsumptionMonitoringActivity energyConsumptionMonitoringActivity) {
    }

    @Override
    public void injectEnvironmentalIndexActivity(
        EnvironmentalIndexActivity environmentalIndexActivity) {
    }

    @Override
    public void injectEpidemicPreventionActivity(
        EpidemicPreventionActivity epidemicPreventionActivity) {
    }

    @Override
    public void injectEpidemicPreventionDetailActivity(
        EpidemicPreventionDetailActivity epidemicPreventionDetailActivity) {
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public void injectPersonalInfoActivity(PersonalInfoActivity personalInfoActivity) {
    }

    /**
     * The only activity injector that does any work. It forwards to a private helper that sets the
     * Updater.
     */
    @Override
    public void injectSettingsActivity(SettingsActivity settingsActivity) {
      injectSettingsActivity2(settingsActivity);
    }

    @Override
    public void injectPersonnelDetailActivity(PersonnelDetailActivity personnelDetailActivity) {
    }

    @Override
    public void injectSecurityActivity(SecurityActivity securityActivity) {
    }

    @Override
    public void injectStatusAlertActivity(StatusAlertActivity statusAlertActivity) {
    }

    @Override
    public void injectVisitorApprovalActivity(VisitorApprovalActivity visitorApprovalActivity) {
    }

    @Override
    public void injectVisitorApprovalDetailActivity(
        VisitorApprovalDetailActivity visitorApprovalDetailActivity) {
    }

    /**
     * Builds a new factory object on every call rather than caching one.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // The factory combines three inputs. The first is the Application, taken from the context
      // module held by the root. The second is the set of view-model keys. The third is a new
      // ViewModelCBuilder tied to this activity's retained component, used to create the
      // ViewModelCImpl that constructs the requested view model.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Builds a fresh set of twenty key strings on each call. Presizing the SetBuilder to 20
     * matches the number of add calls.
     */
    @Override
    public Set<String> getViewModelKeys() {
      // The twenty keys here correspond one for one to the twenty entries put into
      // getHiltViewModelMap. Adding a view model means adding it in both places and giving it a
      // SwitchingProvider id.
      return SetBuilder.<String>newSetBuilder(20).add(AttendanceInformationDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AttendanceInformationViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CampusNotificationViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ControlViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CreateEnvironmentalChangeSceneViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CreateTimingSceneViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DeviceControlViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(EnergyConsumptionMonitoringDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(EnergyConsumptionMonitoringViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(EnvironmentalIndexViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(EpidemicPreventionViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(InputViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MainViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PersonnelViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SceneViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SecurityViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(StatusAlertViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(VisitorViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    /**
     * Uses the same construction as the one inside getHiltInternalFactoryFactory: a view-model
     * component builder bound to this activity's retained component.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Passes this activity component on as the fragment's parent.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Creates a builder for views that have no fragment, parented by this activity.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Sets the Updater field through SettingsActivity_MembersInjector and returns the same
     * instance. The Updater comes from the root's DoubleCheck provider, so every SettingsActivity
     * receives one shared Updater, created on the first injection.
     */
    private SettingsActivity injectSettingsActivity2(SettingsActivity instance) {
      // The first call here also builds the shared OkHttpClient, because the Updater case asks for
      // it.
      SettingsActivity_MembersInjector.injectUpdater(instance, singletonCImpl.provideUpdaterProvider.get());
      return instance;
    }
  }

  /**
   * Component that builds view models and the domain objects behind them. A new one is created by
   * each ViewModelCBuilder.build(), holding its own DomainModule. Domain providers are cached per
   * component; view-model providers are not.
   */
  private static final class ViewModelCImpl extends SmartCampusApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * The view-model providers from here through visitorViewModelProvider are plain
     * SwitchingProviders, so each get() constructs a new view model.
     */
    private Provider<AttendanceInformationDetailViewModel> attendanceInformationDetailViewModelProvider;

    private Provider<AttendanceInformationViewModel> attendanceInformationViewModelProvider;

    private Provider<CampusNotificationViewModel> campusNotificationViewModelProvider;

    private Provider<ControlViewModel> controlViewModelProvider;

    private Provider<CreateEnvironmentalChangeSceneViewModel> createEnvironmentalChangeSceneViewModelProvider;

    private Provider<CreateTimingSceneViewModel> createTimingSceneViewModelProvider;

    private Provider<DeviceControlViewModel> deviceControlViewModelProvider;

    private Provider<EnergyConsumptionMonitoringDetailViewModel> energyConsumptionMonitoringDetailViewModelProvider;

    private Provider<EnergyConsumptionMonitoringViewModel> energyConsumptionMonitoringViewModelProvider;

    private Provider<EnvironmentalIndexViewModel> environmentalIndexViewModelProvider;

    private Provider<EpidemicPreventionViewModel> epidemicPreventionViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<InputViewModel> inputViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<PersonnelViewModel> personnelViewModelProvider;

    private Provider<SceneViewModel> sceneViewModelProvider;

    private Provider<SecurityViewModel> securityViewModelProvider;

    private Provider<StatusAlertViewModel> statusAlertViewModelProvider;

    private Provider<VisitorViewModel> visitorViewModelProvider;

    /**
     * The domain providers from here on are DoubleCheck-wrapped. Within this component each domain
     * is built once and reused, so one CommonDomain serves every view model built here that needs
     * it.
     */
    private Provider<AttendanceInformationDetailDomain> provideAttendanceInformationDetailDomainProvider;

    private Provider<AttendanceInformationDomain> provideAttendanceInformationDomainProvider;

    private Provider<CampusNotificationDomain> provideCampusNotificationDomainProvider;

    private Provider<ControlDomain> provideControlDomainProvider;

    private Provider<SceneDomain> provideSceneDomainProvider;

    private Provider<DeviceDomain> provideDeviceDomainProvider;

    private Provider<EnergyConsumptionMonitoringDetailsDomain> provideEnergyConsumptionMonitoringDetailsDomainProvider;

    private Provider<EnergyConsumptionMonitoringDomain> provideEnergyConsumptionMonitoringDomainProvider;

    private Provider<EnvironmentalIndexDomain> provideEnvironmentalIndexDomainProvider;

    private Provider<CommonDomain> provideCommonDomainProvider;

    private Provider<EpidemicPreventionDomain> provideEpidemicPreventionDomainProvider;

    private Provider<HomeDomain> provideHomeDomainProvider;

    private Provider<InputDomain> provideInputDomainProvider;

    private Provider<LoginDomain> provideLoginDomainProvider;

    private Provider<MainDomain> provideMainDomainProvider;

    private Provider<PersonnelDomain> providePersonalDomainProvider;

    private Provider<SecurityDomain> provideSecurityDomainProvider;

    private Provider<StatusAlertDomain> provideStatusAlertDomainProvider;

    private Provider<VisitorDomain> provideVisitorDomainProvider;

    /**
     * Stores the ancestors first, then creates all providers. No view model or domain is
     * constructed until some provider's get() runs.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, DomainModule domainModuleParam,
        SavedStateHandle savedStateHandleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // initialize must run in the constructor. SwitchingProvider.get() reads these fields through
      // viewModelCImpl, and a provider read before they are set would be null.
      initialize(domainModuleParam, savedStateHandleParam);

    }

    /**
     * Read by every domain case in SwitchingProvider. It is assigned first thing in initialize, so
     * it is set before any provider can run.
     */
    private DomainModule domainModule;

    /**
     * Each provider is tagged with an id that selects a case in SwitchingProvider.get(), and the
     * ids must stay in step with the switch. Since get() runs only later, the assignment order
     * matters only in that every field is set by the end of the constructor.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final DomainModule domainModuleParam,
        final SavedStateHandle savedStateHandleParam) {
      this.domainModule = domainModuleParam;
      // Id 1 builds AttendanceInformationDetailDomain, and the wrapper caches it for this
      // component.
      this.provideAttendanceInformationDetailDomainProvider = DoubleCheck.provider(new SwitchingProvider<AttendanceInformationDetailDomain>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1));
      // Id 0 is uncached, so each get() yields a new AttendanceInformationDetailViewModel while
      // reusing the cached domain from id 1.
      this.attendanceInformationDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.provideAttendanceInformationDomainProvider = DoubleCheck.provider(new SwitchingProvider<AttendanceInformationDomain>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3));
      // CommonDomain, id 4, is created once per component. It is then fed to eight view models:
      // ids 2, 7, 9, 14, 16, 20, 28 and 33.
      this.provideCommonDomainProvider = DoubleCheck.provider(new SwitchingProvider<CommonDomain>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4));
      // Id 2 needs two domains, ids 3 and 4, both registered just above it.
      this.attendanceInformationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.provideCampusNotificationDomainProvider = DoubleCheck.provider(new SwitchingProvider<CampusNotificationDomain>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6));
      this.campusNotificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.provideControlDomainProvider = DoubleCheck.provider(new SwitchingProvider<ControlDomain>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8));
      this.controlViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.provideSceneDomainProvider = DoubleCheck.provider(new SwitchingProvider<SceneDomain>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10));
      this.createEnvironmentalChangeSceneViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.createTimingSceneViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.provideDeviceDomainProvider = DoubleCheck.provider(new SwitchingProvider<DeviceDomain>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13));
      this.deviceControlViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.provideEnergyConsumptionMonitoringDetailsDomainProvider = DoubleCheck.provider(new SwitchingProvider<EnergyConsumptionMonitoringDetailsDomain>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15));
      this.energyConsumptionMonitoringDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.provideEnergyConsumptionMonitoringDomainProvider = DoubleCheck.provider(new SwitchingProvider<EnergyConsumptionMonitoringDomain>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17));
      this.energyConsumptionMonitoringViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.provideEnvironmentalIndexDomainProvider = DoubleCheck.provider(new SwitchingProvider<EnvironmentalIndexDomain>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19));
      this.environmentalIndexViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.provideEpidemicPreventionDomainProvider = DoubleCheck.provider(new SwitchingProvider<EpidemicPreventionDomain>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21));
      this.epidemicPreventionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.provideHomeDomainProvider = DoubleCheck.provider(new SwitchingProvider<HomeDomain>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23));
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.provideInputDomainProvider = DoubleCheck.provider(new SwitchingProvider<InputDomain>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25));
      this.inputViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.provideLoginDomainProvider = DoubleCheck.provider(new SwitchingProvider<LoginDomain>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27));
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.provideMainDomainProvider = DoubleCheck.provider(new SwitchingProvider<MainDomain>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29));
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.providePersonalDomainProvider = DoubleCheck.provider(new SwitchingProvider<PersonnelDomain>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31));
      this.personnelViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      // SceneViewModel, id 32, gets no domain line of its own. It reuses
      // provideSceneDomainProvider, set up for id 10, which also serves the two scene-creation
      // view models, ids 9 and 11.
      this.sceneViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.provideSecurityDomainProvider = DoubleCheck.provider(new SwitchingProvider<SecurityDomain>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34));
      this.securityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.provideStatusAlertDomainProvider = DoubleCheck.provider(new SwitchingProvider<StatusAlertDomain>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36));
      this.statusAlertViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.provideVisitorDomainProvider = DoubleCheck.provider(new SwitchingProvider<VisitorDomain>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38));
      this.visitorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
    }

    /**
     * Builds a new map on each call, keyed by fully qualified class name. The values are the
     * uncached providers, so each lookup followed by get() creates a fresh instance. The raw
     * Provider casts widen each typed provider to Provider<ViewModel>.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Worked lookup: the AttendanceInformationViewModel key returns the provider with id 2. Its
      // get() calls the id 3 and id 4 providers, whose first calls ask the root for
      // RemoteRepository. That request builds the service, Retrofit, OkHttpClient and Gson, each
      // on its own first use.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(20).put("com.taltatro.smartcampus.business.home.attendance.AttendanceInformationDetailViewModel", ((Provider) attendanceInformationDetailViewModelProvider)).put("com.taltatro.smartcampus.business.home.attendance.AttendanceInformationViewModel", ((Provider) attendanceInformationViewModelProvider)).put("com.taltatro.smartcampus.business.home.notification.CampusNotificationViewModel", ((Provider) campusNotificationViewModelProvider)).put("com.taltatro.smartcampus.business.control.ControlViewModel", ((Provider) controlViewModelProvider)).put("com.taltatro.smartcampus.vm.CreateEnvironmentalChangeSceneViewModel", ((Provider) createEnvironmentalChangeSceneViewModelProvider)).put("com.taltatro.smartcampus.vm.CreateTimingSceneViewModel", ((Provider) createTimingSceneViewModelProvider)).put("com.taltatro.smartcampus.business.control.DeviceControlViewModel", ((Provider) deviceControlViewModelProvider)).put("com.taltatro.smartcampus.vm.EnergyConsumptionMonitoringDetailViewModel", ((Provider) energyConsumptionMonitoringDetailViewModelProvider)).put("com.taltatro.smartcampus.vm.EnergyConsumptionMonitoringViewModel", ((Provider) energyConsumptionMonitoringViewModelProvider)).put("com.taltatro.smartcampus.business.home.environment.EnvironmentalIndexViewModel", ((Provider) environmentalIndexViewModelProvider)).put("com.taltatro.smartcampus.business.home.epidemic.EpidemicPreventionViewModel", ((Provider) epidemicPreventionViewModelProvider)).put("com.taltatro.smartcampus.vm.HomeViewModel", ((Provider) homeViewModelProvider)).put("com.taltatro.smartcampus.vm.InputViewModel", ((Provider) inputViewModelProvider)).put("com.taltatro.smartcampus.common.business.login.LoginViewModel", ((Provider) loginViewModelProvider)).put("com.taltatro.smartcampus.vm.MainViewModel", ((Provider) mainViewModelProvider)).put("com.taltatro.smartcampus.business.personnel.PersonnelViewModel", ((Provider) personnelViewModelProvider)).put("com.taltatro.smartcampus.vm.SceneViewModel", ((Provider) sceneViewModelProvider)).put("com.taltatro.smartcampus.business.home.security.SecurityViewModel", ((Provider) securityViewModelProvider)).put("com.taltatro.smartcampus.business.home.alert.StatusAlertViewModel", ((Provider) statusAlertViewModelProvider)).put("com.taltatro.smartcampus.business.home.visitor.VisitorViewModel", ((Provider) visitorViewModelProvider)).build();
    }

    /**
     * Dispatches on id to build one binding, so a single class serves all thirty-nine bindings of
     * this component. Each instance reads its dependencies back through the viewModelCImpl and
     * singletonCImpl fields, never through constructor arguments.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction. Valid values are 0 through 38, matching the switch below.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * The unchecked cast to T is correct only when the id was paired with the matching type
       * argument in initialize. A wrong pairing would surface as a ClassCastException in the
       * caller, not here.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.taltatro.smartcampus.business.home.attendance.AttendanceInformationDetailViewModel 
          // Pulls the cached detail domain, id 1, so repeated view models from this component
          // share it.
          return (T) new AttendanceInformationDetailViewModel(viewModelCImpl.provideAttendanceInformationDetailDomainProvider.get());

          case 1: // com.taltatro.smartcampus.domain.AttendanceInformationDetailDomain 
          // Each domain case takes this component's DomainModule plus the root's RemoteRepository.
          // That repository is a root singleton, so every domain in every view-model component
          // uses the same repository instance.
          return (T) DomainModule_ProvideAttendanceInformationDetailDomainFactory.provideAttendanceInformationDetailDomain(viewModelCImpl.domainModule, singletonCImpl.provideRemoteRepositoryProvider.get());

          case 2: // com.taltatro.smartcampus.business.home.attendance.AttendanceInformationViewModel 
          // The argument order follows the constructor: the attendance domain first, then
          // CommonDomain.
          return (T) new AttendanceInformationViewModel(viewModelCImpl.provideAttendanceInformationDomainProvider.get(), viewModelCImpl.provideCommonDomainProvider.get());

          case 3: // com.taltatro.smartcampus.domain.AttendanceInformationDomain 
          return (T) DomainModule_ProvideAttendanceInformationDomainFactory.provideAttendanceInformationDomain(viewModelCImpl.domainModule, singletonCImpl.provideRemoteRepositoryProvider.get());

          case 4: // com.taltatro.smartcampus.domain.CommonDomain 
          // CommonDomain is built from the remote repository alone, like most domains here.
          return (T) DomainModule_ProvideCommonDomainFactory.provideCommonDomain(viewModelCImpl.domainModule, singletonCImpl.provideRemoteRepositoryProvider.get());

          case 5: // com.taltatro.smartcampus.business.home.notification.CampusNotificationViewModel 
          return (T) new CampusNotificationViewModel(viewModelCImpl.provideCampusNotificationDomainProvider.get());

          case 6: // com.taltatro.smartcampus.business.home.notification.CampusNotificationDomain 
          return (T) DomainModule_ProvideCampusNotificationDomainFactory.provideCampusNotificationDomain(viewModelCImpl.domainModule, singletonCImpl.provideRemoteRepositoryProvider.get());

          case 7: // com.taltatro.smartcampus.business.control.ControlViewModel 
          // Here CommonDomain comes first and ControlDomain second, the reverse of the attendance
          // case. Each case follows the parameter order of its own constructor.
          return (T) new ControlViewModel(viewModelCImpl.provideCommonDomainProvider.get(), viewModelCImpl.provideControlDomainProvider.get());

          case 8: // com.taltatro.smartcampus.business.control.ControlDomain 
          return (T) DomainModule_ProvideControlDomainFactory.provideControlDomain(viewModelCImpl.domainModule, singletonCImpl.provideRemoteRepositoryProvider.get());

          case 9: // com.taltatro.smartcampus.vm.CreateEnvironmentalChangeSceneViewModel 
          // Shares the SceneDomain from id 10 with ids 11 and 32 within one component.
          return (T) new CreateEnvironmentalChangeSceneViewModel(viewModelCImpl.provideCommonDomainProvider.get(), viewModelCImpl.provideSceneDomainProvider.get());

          case 10: // com.taltatro.smartcampus.domain.SceneDomain 
          return (T) DomainModule_ProvideSceneDomainFactory.provideSceneDomain(viewModelCImpl.domainModule, singletonCImpl.provideRemoteRepositoryProvider.get());

          case 11: // com.taltatro.smartcampus.vm.CreateTimingSceneViewModel 
          // Needs only the scene domain, with no CommonDomain.
          return (T) new CreateTimingSceneViewModel(viewModelCImpl.provideSceneDomainProvider.get());

          case 12: // com.taltatro.smartcampus.business.control.DeviceControlViewModel 
          return (T) new DeviceControlViewModel(viewModelCImpl.provideDeviceDomainProvider.get());

          // Each call builds a new DeviceControlViewModel around the one cached DeviceDomain of
          // this component.
          case 13: // com.taltatro.smartcampus.domain.DeviceDomain 
          return (T) DomainModule_ProvideDeviceDomainFactory.provideDeviceDomain(viewModelCImpl.domainModule, singletonCImpl.provideRemoteRepositoryProvider.get());

          case 14: // com.taltatro.smartcampus.vm.EnergyConsumptionMonitoringDetailViewModel 
          return (T) new EnergyConsumptionMonitoringDetailViewModel(viewModelCImpl.provideEnergyConsumptionMonitoringDetailsDomainProvider.get(), viewModelCImpl.provideCommonDomainProvider.get());

          // Like the other domain cases, this one runs once per component, because the provider
          // for id 15 is DoubleCheck-wrapped.
          case 15: // com.taltatro.smartcampus.domain.EnergyConsumptionMonitoringDetailsDomain 
          return (T) DomainModule_ProvideEnergyConsumptionMonitoringDetailsDomainFactory.provideEnergyConsumptionMonitoringDetailsDomain(viewModelCImpl.domainModule, singletonCImpl.provideRemoteRepositoryProvider.get());

          case 16: // com.taltatro.smartcampus.vm.EnergyConsumptionMonitoringViewModel 
          return (T) new EnergyConsumptionMonitoringViewModel(viewModelCImpl.provideEnergyConsumptionMonitoringDomainProvider.get(), viewModelCImpl.provideCommonDomainProvider.get());

          case 17: // com.taltatro.smartcampus.domain.EnergyConsumptionMonitoringDomain 
          return (T) DomainModule_ProvideEnergyConsumptionMonitoringDomainFactory.provideEnergyConsumptionMonitoringDomain(viewModelCImpl.domainModule, singletonCImpl.provideRemoteRepositoryProvider.get());

          case 18: // com.taltatro.smartcampus.business.home.environment.EnvironmentalIndexViewModel 
          return (T) new EnvironmentalIndexViewModel(viewModelCImpl.provideEnvironmentalIndexDomainProvider.get());

          case 19: // com.taltatro.smartcampus.business.home.environment.EnvironmentalIndexDomain 
          return (T) DomainModule_ProvideEnvironmentalIndexDomainFactory.provideEnvironmentalIndexDomain(viewModelCImpl.domainModule, singletonCImpl.provideRemoteRepositoryProvider.get());

          case 20: // com.taltatro.smartcampus.business.home.epidemic.EpidemicPreventionViewModel 
          return (T) new EpidemicPreventionViewModel(viewModelCImpl.provideEpidemicPreventionDomainProvider.get(), viewModelCImpl.provideCommonDomainProvider.get());

          case 21: // com.taltatro.smartcampus.business.home.epidemic.EpidemicPreventionDomain 
          return (T) DomainModule_ProvideEpidemicPreventionDomainFactory.provideEpidemicPreventionDomain(viewModelCImpl.domainModule, singletonCImpl.provideRemoteRepositoryProvider.get());

          case 22: // com.taltatro.smartcampus.vm.HomeViewModel 
          return (T) new HomeViewModel(viewModelCImpl.provideHomeDomainProvider.get());

          case 23: // com.taltatro.smartcampus.business.home.HomeDomain 
          return (T) DomainModule_ProvideHomeDomainFactory.provideHomeDomain(viewModelCImpl.domainModule, singletonCImpl.provideRemoteRepositoryProvider.get());

          case 24: // com.taltatro.smartcampus.vm.InputViewModel 
          return (T) new InputViewModel(viewModelCImpl.provideInputDomainProvider.get());

          case 25: // com.taltatro.smartcampus.domain.InputDomain 
          // Built the same way as the other domains, from the module and the shared remote
          // repository.
          return (T) DomainModule_ProvideInputDomainFactory.provideInputDomain(viewModelCImpl.domainModule, singletonCImpl.provideRemoteRepositoryProvider.get());

          case 26: // com.taltatro.smartcampus.common.business.login.LoginViewModel 
          return (T) new LoginViewModel(viewModelCImpl.provideLoginDomainProvider.get());

          case 27: // com.taltatro.smartcampus.common.business.login.LoginDomain 
          return (T) DomainModule_ProvideLoginDomainFactory.provideLoginDomain(viewModelCImpl.domainModule, singletonCImpl.provideRemoteRepositoryProvider.get());

          case 28: // com.taltatro.smartcampus.vm.MainViewModel 
          return (T) new MainViewModel(viewModelCImpl.provideMainDomainProvider.get(), viewModelCImpl.provideCommonDomainProvider.get());

          case 29: // com.taltatro.smartcampus.domain.MainDomain 
          // MainDomain is the only domain that also takes the LocalRepository, so its first get()
          // initializes both root repositories.
          return (T) DomainModule_ProvideMainDomainFactory.provideMainDomain(viewModelCImpl.domainModule, singletonCImpl.provideRemoteRepositoryProvider.get(), singletonCImpl.provideLocalRepositoryProvider.get());

          case 30: // com.taltatro.smartcampus.business.personnel.PersonnelViewModel 
          return (T) new PersonnelViewModel(viewModelCImpl.providePersonalDomainProvider.get());

          case 31: // com.taltatro.smartcampus.business.personnel.PersonnelDomain 
          return (T) DomainModule_ProvidePersonalDomainFactory.providePersonalDomain(viewModelCImpl.domainModule, singletonCImpl.provideRemoteRepositoryProvider.get());

          case 32: // com.taltatro.smartcampus.vm.SceneViewModel 
          // Reuses the cached SceneDomain from id 10; there is no separate scene domain case for
          // this view model.
          return (T) new SceneViewModel(viewModelCImpl.provideSceneDomainProvider.get());

          case 33: // com.taltatro.smartcampus.business.home.security.SecurityViewModel 
          return (T) new SecurityViewModel(viewModelCImpl.provideSecurityDomainProvider.get(), viewModelCImpl.provideCommonDomainProvider.get());

          case 34: // com.taltatro.smartcampus.business.home.security.SecurityDomain 
          // SecurityDomain is cached per component and passed to SecurityViewModel together with
          // CommonDomain.
          return (T) DomainModule_ProvideSecurityDomainFactory.provideSecurityDomain(viewModelCImpl.domainModule, singletonCImpl.provideRemoteRepositoryProvider.get());

          case 35: // com.taltatro.smartcampus.business.home.alert.StatusAlertViewModel 
          return (T) new StatusAlertViewModel(viewModelCImpl.provideStatusAlertDomainProvider.get());

          case 36: // com.taltatro.smartcampus.business.home.alert.StatusAlertDomain 
          return (T) DomainModule_ProvideStatusAlertDomainFactory.provideStatusAlertDomain(viewModelCImpl.domainModule, singletonCImpl.provideRemoteRepositoryProvider.get());

          case 37: // com.taltatro.smartcampus.business.home.visitor.VisitorViewModel 
          return (T) new VisitorViewModel(viewModelCImpl.provideVisitorDomainProvider.get());

          case 38: // com.taltatro.smartcampus.business.home.visitor.VisitorDomain 
          // The last domain case, id 38, built only when VisitorViewModel first needs it.
          return (T) DomainModule_ProvideVisitorDomainFactory.provideVisitorDomain(viewModelCImpl.domainModule, singletonCImpl.provideRemoteRepositoryProvider.get());

          // Reached only if an id outside 0 to 38 was given; the AssertionError carries the bad
          // id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component for services. It holds the root and exposes no bindings of its own.
   */
  private static final class ServiceCImpl extends SmartCampusApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * Activity-retained component: the parent of activity and view-model components, and the holder
   * of the retained lifecycle object.
   */
  private static final class ActivityRetainedCImpl extends SmartCampusApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * DoubleCheck-wrapped, so every caller of getActivityRetainedLifecycle on this component gets
     * the same lifecycle instance.
     */
    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Only one binding lives at this level, hence the single id 0.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Creates the lifecycle lazily on the first call and returns the cached one afterwards.
      return lifecycleProvider.get();
    }

    /**
     * Uses the same dispatch pattern as the other SwitchingProviders, with a single case.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Created through the library factory, with no dependencies.
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Root component. It owns the three modules and seven lazily built singletons, and every child
   * reaches them through the singletonCImpl reference it carries.
   */
  private static final class SingletonCImpl extends SmartCampusApplication_HiltComponents.SingletonC {
    private final NetworkModule networkModule;

    private final ApplicationContextModule applicationContextModule;

    private final SingleModule singleModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Retrofit depends on both the HTTP client and the Gson providers; see case 4.
     */
    private Provider<Retrofit> provideRetrofitClientProvider;

    /**
     * Read only by the MainDomain case; no other binding needs local storage.
     */
    private Provider<LocalRepository> provideLocalRepositoryProvider;

    private Provider<Gson> provideGsonInstanceProvider;

    private Provider<OkHttpClient> provideOKHttpClientProvider;

    /**
     * Read when a SettingsActivity is injected; it shares the HTTP client with Retrofit.
     */
    private Provider<Updater> provideUpdaterProvider;

    private Provider<ISmartCampusService> provideSmartCampusServiceProvider;

    /**
     * The most-used field in the graph, since every domain case in ViewModelCImpl reads it. Its
     * chain of service, Retrofit, client and Gson is built on the first domain request.
     */
    private Provider<RemoteRepository> provideRemoteRepositoryProvider;

    /**
     * Stores the modules in fields before initialize, so SwitchingProvider cases can read them on
     * later get() calls.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        NetworkModule networkModuleParam, SingleModule singleModuleParam) {
      this.networkModule = networkModuleParam;
      this.singleModule = singleModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam, networkModuleParam, singleModuleParam);

    }

    /**
     * Wraps every root provider in DoubleCheck. Each object is made at most once per root, on its
     * first get(), with locking so that concurrent first calls still produce one instance.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final NetworkModule networkModuleParam, final SingleModule singleModuleParam) {
      // Id 1 is the single OkHttpClient, shared by Retrofit (id 4) and the Updater (id 0).
      this.provideOKHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 1));
      // Declared before Retrofit, but nothing is built yet, so the order of these lines does not
      // change which client instance each consumer gets.
      this.provideUpdaterProvider = DoubleCheck.provider(new SwitchingProvider<Updater>(singletonCImpl, 0));
      this.provideGsonInstanceProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 5));
      // Id 4 is resolved on first demand, pulling ids 1 and 5 through their cached wrappers.
      this.provideRetrofitClientProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 4));
      this.provideSmartCampusServiceProvider = DoubleCheck.provider(new SwitchingProvider<ISmartCampusService>(singletonCImpl, 3));
      // Id 2: its first get() triggers ids 3, 4, 1 and 5, in that nesting order.
      this.provideRemoteRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RemoteRepository>(singletonCImpl, 2));
      this.provideLocalRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LocalRepository>(singletonCImpl, 6));
    }

    /**
     * Empty: this component sets nothing on the application object.
     */
    @Override
    public void injectSmartCampusApplication(SmartCampusApplication smartCampusApplication) {
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // No contribution to this set exists in the component, so an empty set is returned on every
      // call.
      return Collections.<Boolean>emptySet();
    }

    /**
     * Each call returns a new builder, and every build from it makes a separate retained component
     * sharing this root.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Services get a builder tied only to this root.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Dispatch provider for the seven root bindings, ids 0 to 6. Dependencies are fetched through
     * the DoubleCheck fields, so each one is shared rather than rebuilt.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Worked chain for id 2: RemoteRepository asks id 3 for the service, id 3 asks id 4 for
        // Retrofit, and id 4 asks ids 1 and 5. On a second request for id 2, DoubleCheck returns
        // the cached repository and none of this runs.
        switch (id) {
          case 0: // com.taltatro.tools.knife.update.Updater 
          // Uses the cached client, so the Updater and Retrofit share one OkHttpClient.
          return (T) NetworkModule_ProvideUpdaterFactory.provideUpdater(singletonCImpl.networkModule, singletonCImpl.provideOKHttpClientProvider.get());

          case 1: // okhttp3.OkHttpClient 
          // Depends only on SingleModule, so it can be built first with no other binding in place.
          return (T) SingleModule_ProvideOKHttpClientFactory.provideOKHttpClient(singletonCImpl.singleModule);

          case 2: // com.taltatro.smartcampus.common.repository.RemoteRepository 
          // The repository wraps the one cached service instance.
          return (T) SingleModule_ProvideRemoteRepositoryFactory.provideRemoteRepository(singletonCImpl.singleModule, singletonCImpl.provideSmartCampusServiceProvider.get());

          case 3: // com.taltatro.smartcampus.remote.ISmartCampusService 
          // Needs Retrofit, so the first service request also creates the client and Gson.
          return (T) SingleModule_ProvideSmartCampusServiceFactory.provideSmartCampusService(singletonCImpl.singleModule, singletonCImpl.provideRetrofitClientProvider.get());

          case 4: // retrofit2.Retrofit 
          // Receives the cached client and Gson. Changing either provider changes what every
          // Retrofit-based call in the app uses.
          return (T) SingleModule_ProvideRetrofitClientFactory.provideRetrofitClient(singletonCImpl.singleModule, singletonCImpl.provideOKHttpClientProvider.get(), singletonCImpl.provideGsonInstanceProvider.get());

          case 5: // com.google.gson.Gson 
          // Built from SingleModule alone; only Retrofit consumes it here.
          return (T) SingleModule_ProvideGsonInstanceFactory.provideGsonInstance(singletonCImpl.singleModule);

          case 6: // com.taltatro.smartcampus.common.repository.LocalRepository 
          // Needs no other binding and is built from SingleModule alone.
          return (T) SingleModule_ProvideLocalRepositoryFactory.provideLocalRepository(singletonCImpl.singleModule);

          // Reached only for ids outside 0 to 6.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
