/*
 * Lists the controllable attribute kinds a device detail may carry, each tied to a string key,
 * with none as the catch-all for anything unrecognised.
 */
package com.taltatro.smartcampus.business.control

//设备详情的某个控制类型 枚举
enum class DeviceAttributeIdentity(value: String) {
    power_switch("power_switch"), // 电源开关
    brightness("brightness"), //亮度，	UINT16
    color_temp("color_temp"), //	色温
    color("color"), //颜色
    sensitivity("sensitivity"), //人体传感器的灵敏度
    indicator_switch("indicator_switch"), //指示灯光开关
    delay_time("delay_time"), //人体传感器单位时间发射信号延时
    change_val("change_val"), //温湿度传感器阈值--不控制
    model("model"), //工作模式--不控制
    wind_speed("wind_speed"), //风扇类-风速
    anion(" anion"), //负离子开关
    child_lock("child_lock"),
    work_timing("work_timing"), //工作定时模式
    motor_control("motor_control"), //电机控制
    motor_position("motor_position"),//电机百分比
    motor_direction("motor_direction"), //电机方向
    curtain_control_1("curtain_control_1"), //开窗户
    curtain_control_2("curtain_control_2"), //关窗户
    switch_bind_1("switch_bind_1"), //开门
    switch_bind_2("switch_bind_2"), //关门
    curtain_direction_1("curtain_direction_1"), //开窗户
    curtain_direction_2("curtain_direction_2"), //关窗户
    air_switch("air_switch"), //空调开关
    air_cool_temp("air_cool_temp"), //制冷温度
    air_heat_temp("air_heat_temp"), //制暖温度
    air_speed("air_speed"), //空调风速
    air_mode("air_mode"), //空调模式  制冷 制热
    warn_model("warn_model"), //报警器类-警报类型-不控制
    duty_cycle("duty_cycle"), //报警周期---不控制
    duration("duration"), //报警的持续时间 ---不控制
    alarm_switch("alarm_switch"), //报警开关
    /**
     * values() returns constants in declaration order, so new attributes added above this line
     * keep none last.
     */
    none("none") //未知类型
}
