/*
 * Maps named device kinds to product key codes held in value, grouped under the comment above each
 * block.
 */
package com.taltatro.smartcampus.business.control

enum class DeviceProductKeys(val value: String) {
    //灯控开关
    _a10Oq5yVN9j("0000"),
    _Switch1Pk("000201"),
    _Switch2Pk("000202"),
    _Switch3Pk("000203"),
    _Switch4Pk("000204"),
    _Scene2Pk("000402"),
    _Scene4Pk("000404"),
    _Scene6Pk("000406"),
    _SmartSocketPk("000901"),

    //调光调色灯控
    _1LightDimmerPk("010101"),
    _2LightDimmerPk("010C02"),
    _RGBLedPk("010D02"),
    //门锁
    _SmartLockPk("000A01"),
    //人在传感器
    _HumanExistPk("0051TS0601"),
    _RaySensorPk("010602"),
    _SmartMCBPk("016209"),
    _AirQualityDetector("030901"),
    _AirCleanerPk("016247"),
    //窗控
    _Curtain1Pk("020301"),
    _Curtain2Pk("020302"),
    /**
     * Codes vary in length from four to ten characters, and some contain letters, so they cannot
     * be treated as numbers.
     */
    _CurtainMotorPK("0202"),
    //多功能面板
    _Smart3in1Pk("0300"),
    _SmartThermostatPk("0301"),
    _TaHSensorPk("030201"),
    _NotePaper2PK("00040102"),
    _NotePaper3PK("00040103"),
    //安防报警器
    _SmokeSensorPk("04020028"),
    /**
     * The hex letters here are lowercase while 010C02 and 010D02 use uppercase, and String
     * comparison is case sensitive.
     */
    _WaterSensorPk("0402002a"),
    _GasSensorPk("0402002b"),
    _SosSensorPk("0402002c"),
    _HumanInfraredPk("0402000d"),
    _AcoustoopticAlarmPk("040301"),
    _EnvironmentDetector("0310"),
    _DZBP("DZBP"),
    _Camera("00995"),
    _EntranceGuard("00056"),
    _DisinfectionDoor("00996")
}
