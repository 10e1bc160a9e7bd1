/*
 * Tells Dagger how to build each business domain object the app injects, passing in
 * RemoteRepository and, for MainDomain alone, LocalRepository as well. Dagger calls a provider
 * each time its return type is requested. None of these methods is scoped, so every injection
 * point gets a freshly constructed domain. Both repositories must be bound elsewhere in the same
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

/**
 * Must be installed in a component that also binds RemoteRepository and LocalRepository; the
 * module keeps no fields, so each provider depends only on its arguments.
 */
@Module
class DomainModule {

    /**
     * The only provider here that also takes LocalRepository; a change to MainDomain's constructor
     * has to be mirrored in this signature.
     */
    @Provides
    fun provideMainDomain(
        remoteRepository: RemoteRepository,
        localRepository: LocalRepository
    ): MainDomain {
        return MainDomain(remoteRepository, localRepository)
    }

    @Provides
    fun provideLoginDomain(remoteRepository: RemoteRepository): LoginDomain {
        return LoginDomain(remoteRepository)
    }

    @Provides
    fun provideInputDomain(remoteRepository: RemoteRepository): InputDomain {
        return InputDomain(remoteRepository)
    }

    @Provides
    fun provideCampusNotificationDomain(remoteRepository: RemoteRepository): CampusNotificationDomain {
        return CampusNotificationDomain(remoteRepository)
    }

    @Provides
    fun provideSecurityDomain(remoteRepository: RemoteRepository): SecurityDomain {
        return SecurityDomain(remoteRepository)
    }

    /**
     * Dagger picks a provider by its return type, not its method name, so a second method
     * returning CommonDomain in the same component would be a duplicate-binding error.
     */
    @Provides
    fun provideCommonDomain(remoteRepository: RemoteRepository): CommonDomain {
        return CommonDomain(remoteRepository)
    }

    @Provides
    fun provideEpidemicPreventionDomain(remoteRepository: RemoteRepository): EpidemicPreventionDomain {
        return EpidemicPreventionDomain(remoteRepository)
    }

    @Provides
    fun provideAttendanceInformationDomain(remoteRepository: RemoteRepository): AttendanceInformationDomain {
        return AttendanceInformationDomain(remoteRepository)
    }

    @Provides
    fun provideEnergyConsumptionMonitoringDomain(remoteRepository: RemoteRepository): EnergyConsumptionMonitoringDomain {
        return EnergyConsumptionMonitoringDomain(remoteRepository)
    }

    @Provides
    fun provideAttendanceInformationDetailDomain(remoteRepository: RemoteRepository): AttendanceInformationDetailDomain {
        return AttendanceInformationDetailDomain(remoteRepository)
    }

    /**
     * The method name differs from the PersonnelDomain type it returns; only the return type
     * matters when Dagger resolves the dependency.
     */
    @Provides
    fun providePersonalDomain(remoteRepository: RemoteRepository): PersonnelDomain {
        return PersonnelDomain(remoteRepository)
    }

    @Provides
    fun provideVisitorDomain(remoteRepository: RemoteRepository): VisitorDomain {
        return VisitorDomain(remoteRepository)
    }

    @Provides
    fun provideStatusAlertDomain(remoteRepository: RemoteRepository): StatusAlertDomain {
        return StatusAlertDomain(remoteRepository)
    }

    /**
     * Like every other provider here, this one carries no scope, so each request runs the
     * constructor again.
     */
    @Provides
    fun provideEnergyConsumptionMonitoringDetailsDomain(
        remoteRepository: RemoteRepository
    ): EnergyConsumptionMonitoringDetailsDomain {
        return EnergyConsumptionMonitoringDetailsDomain(remoteRepository)
    }

    @Provides
    fun provideEnvironmentalIndexDomain(remoteRepository: RemoteRepository): EnvironmentalIndexDomain {
        return EnvironmentalIndexDomain(remoteRepository)
    }

    /**
     * Home, control, scene and device domains all receive whatever RemoteRepository the component
     * supplies: one shared object if that binding is scoped, a separate one per domain otherwise.
     */
    @Provides
    fun provideHomeDomain(remoteRepository: RemoteRepository): HomeDomain {
        return HomeDomain(remoteRepository)
    }

    @Provides
    fun provideControlDomain(remoteRepository: RemoteRepository): ControlDomain {
        return ControlDomain(remoteRepository)
    }

    @Provides
    fun provideSceneDomain(remoteRepository: RemoteRepository): SceneDomain {
        return SceneDomain(remoteRepository)
    }

    /**
     * Because no scope is set, two classes injecting DeviceDomain receive two distinct objects, so
     * state held inside a domain is not shared between them.
     */
    @Provides
    fun provideDeviceDomain(remoteRepository: RemoteRepository): DeviceDomain {
        return DeviceDomain(remoteRepository)
    }

}
