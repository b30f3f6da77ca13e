package com.meldatra.tmyl.bean.other;

import com.meldatra.tmyl.bean.request.ReportReason;

public class ReportReasonBean {

    private ReportReason reportReason;
    private boolean selected;

    public ReportReasonBean(ReportReason reportReason) {
        this.reportReason = reportReason;
    }

    public ReportReason getReportReason() {
        return reportReason;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
