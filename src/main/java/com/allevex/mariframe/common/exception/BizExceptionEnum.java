/*
 * Pairs each business failure with a numeric code and a message for the user, and
 * BussinessException copies both. The codes 400 and 401 follow HTTP numbers, while 601 to 610
 * cover the submit, audit, return and export steps.
 */
package com.allevex.mariframe.common.exception;

/**
 * 业务异常的枚举
 */
public enum BizExceptionEnum {

    REQUEST_NULL(400, "请求有错误"),
    NO_PERMISSION(401, "权限异常"),
    AUDITED_ERROR(601, "该公司已审核，不能重复审核"),
    AUDIT_ERROR(602, "审核操作失败"),
    CAN_NOT_AUDIT_UNSUBMITTED_ERROE(603, "未提交的数据不能审核"),
    CAN_NOT_CHANGE_SUBMITTED_ERROE(604, "数据已提交，不能修改"),
    CAN_NOT_SUBMIT_SUBMITED_ERROE(605, "数据已提交，不能重复提交"),
    CAN_NOT_UNAUDITED_ERROR(606, "已审核的数据不能退回"),
    CAN_NOT_UNAUDIT_UNSUBMITTED_ERROE(607, "未提交的数据不能退回"),
    ROAD_CAN_SUBMIT(608, "路段用户不能提交，请由公司用户提交"),
    WHOLE_CAN_SUBMIT(609, "全路网用户不能提交，请由公司用户提交"),
    EXPORT_ERROR(610, "导出文件生成失败，请检查导出模板");

    private int code;

    private String message;

    BizExceptionEnum(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
