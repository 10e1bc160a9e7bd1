/*
 * Tells Dagger how to build each business domain object the app injects, passing in
 * RemoteRepository and, for MainDomain alone, LocalRepository as well. Every method is scoped to
 * the view-model component, so each view model's component builds a domain once, on its first
 * request, and reuses it. Both repositories must be bound elsewhere in the same
 * component, or graph generation fails at build time.
 */
package com.taltatro.smartcampus.di

import com.taltatro.smartcampus.business.control.ControlDomain
import com.taltatro.smartcampus.business.home.HomeDomain
import com.taltatro.smartcampus.business.home.alert.StatusAlertDomain
import com.taltatro.smartcampus.business.home.environment.EnvironmentalIndexDomain
import com.taltatro.smartcampus.business.home.epidemic.EpidemicPreventionDomain
import com.taltatro.smartcampus.business.home.notification.CampusNotificationDomain
import com.taltatro.smartcampus.business.home.security.SecurityDomain
import com.taltatro.smartcampus.business.home.visitor.VisitorDomain
import com.taltatro.smartcampus.business.personnel.PersonnelDomain
import com.taltatro.smartcampus.common.business.login.LoginDomain
import com.taltatro.smartcampus.common.repository.LocalRepository
import com.taltatro.smartcampus.common.repository.RemoteRepository
import com.taltatro.smartcampus.domain.AttendanceInformationDetailDomain
import com.taltatro.smartcampus.domain.AttendanceInformationDomain
import com.taltatro.smartcampus.domain.CommonDomain
import com.taltatro.smartcampus.domain.DeviceDomain
import com.taltatro.smartcampus.domain.EnergyConsumptionMonitoringDetailsDomain
import com.taltatro.smartcampus.domain.EnergyConsumptionMonitoringDomain
import com.taltatro.smartcampus.domain.InputDomain
import com.taltatro.smartcampus.domain.MainDomain
import com.taltatro.smartcampus.domain.SceneDomain

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped

/**
 * Must be installed in a component that also binds RemoteRepository and LocalRepository; the
 * module keeps no fields, so each provider depends only on its arguments.
 */
@Module
@InstallIn(ViewModelComponent::class)
class DomainModule {

    /**
     * The only provider here that also takes LocalRepository; a change to MainDomain's constructor
     * has to be mirrored in this signature.
     */
    @Provides
    @ViewModelScoped
    fun provideMainDomain(
        remoteRepository: RemoteRepository,
        localRepository: LocalRepository
    ): MainDomain {
        return MainDomain(remoteRepository, localRepository)
    }

    @Provides
    @ViewModelScoped
    fun provideLoginDomain(remoteRepository: RemoteRepository): LoginDomain {
        return LoginDomain(remoteRepository)
    }

    @Provides
    @ViewModelScoped
    fun provideInputDomain(remoteRepository: RemoteRepository): InputDomain {
        return InputDomain(remoteRepository)
    }

    @Provides
    @ViewModelScoped
    fun provideCampusNotificationDomain(remoteRepository: RemoteRepository): CampusNotificationDomain {
        return CampusNotificationDomain(remoteRepository)
    }

    @Provides
    @ViewModelScoped
    fun provideSecurityDomain(remoteRepository: RemoteRepository): SecurityDomain {
        return SecurityDomain(remoteRepository)
    }

    /**
     * Dagger picks a provider by its return type, not its method name, so a second method
     * returning CommonDomain in the same component would be a duplicate-binding error.
     */
    @Provides
    @ViewModelScoped
    fun provideCommonDomain(remoteRepository: RemoteRepository): CommonDomain {
        return CommonDomain(remoteRepository)
    }

    @Provides
    @ViewModelScoped
    fun provideEpidemicPreventionDomain(remoteRepository: RemoteRepository): EpidemicPreventionDomain {
        return EpidemicPreventionDomain(remoteRepository)
    }

    @Provides
    @ViewModelScoped
    fun provideAttendanceInformationDomain(remoteRepository: RemoteRepository): AttendanceInformationDomain {
        return AttendanceInformationDomain(remoteRepository)
    }

    @Provides
    @ViewModelScoped
    fun provideEnergyConsumptionMonitoringDomain(remoteRepository: RemoteRepository): EnergyConsumptionMonitoringDomain {
        return EnergyConsumptionMonitoringDomain(remoteRepository)
    }

    @Provides
    @ViewModelScoped
    fun provideAttendanceInformationDetailDomain(remoteRepository: RemoteRepository): AttendanceInformationDetailDomain {
        return AttendanceInformationDetailDomain(remoteRepository)
    }

    /**
     * The method name differs from the PersonnelDomain type it returns; only the return type
     * matters when Dagger resolves the dependency.
     */
    @Provides
    @ViewModelScoped
    fun providePersonalDomain(remoteRepository: RemoteRepository): PersonnelDomain {
        return PersonnelDomain(remoteRepository)
    }

    @Provides
    @ViewModelScoped
    fun provideVisitorDomain(remoteRepository: RemoteRepository): VisitorDomain {
        return VisitorDomain(remoteRepository)
    }

    @Provides
    @ViewModelScoped
    fun provideStatusAlertDomain(remoteRepository: RemoteRepository): StatusAlertDomain {
        return StatusAlertDomain(remoteRepository)
    }

    /**
     * Like every other provider here, this one is view-model scoped, so the constructor runs once
     * per view-model component.
     */
    @Provides
    @ViewModelScoped
    fun provideEnergyConsumptionMonitoringDetailsDomain(
        remoteRepository: RemoteRepository
    ): EnergyConsumptionMonitoringDetailsDomain {
        return EnergyConsumptionMonitoringDetailsDomain(remoteRepository)
    }

    @Provides
    @ViewModelScoped
    fun provideEnvironmentalIndexDomain(remoteRepository: RemoteRepository): EnvironmentalIndexDomain {
        return EnvironmentalIndexDomain(remoteRepository)
    }

    /**
     * Home, control, scene and device domains all receive whatever RemoteRepository the component
     * supplies: one shared object if that binding is scoped, a separate one per domain otherwise.
     */
    @Provides
    @ViewModelScoped
    fun provideHomeDomain(remoteRepository: RemoteRepository): HomeDomain {
        return HomeDomain(remoteRepository)
    }

    @Provides
    @ViewModelScoped
    fun provideControlDomain(remoteRepository: RemoteRepository): ControlDomain {
        return ControlDomain(remoteRepository)
    }

    @Provides
    @ViewModelScoped
    fun provideSceneDomain(remoteRepository: RemoteRepository): SceneDomain {
        return SceneDomain(remoteRepository)
    }

    /**
     * Each view-model component builds its own DeviceDomain, so two view models receive two
     * distinct objects, and state held inside a domain is not shared between them.
     */
    @Provides
    @ViewModelScoped
    fun provideDeviceDomain(remoteRepository: RemoteRepository): DeviceDomain {
        return DeviceDomain(remoteRepository)
    }

}
