package com.meldatra.tmyl.bean.vo;

import java.util.List;

/**
 * One price rules table: its title and its rows, the header row first.
 */
public class HomeTableDataVO {

    private String title;
    private List<TableDataVO> tableData;

    public HomeTableDataVO(String title, List<TableDataVO> tableData) {
        this.title = title;
        this.tableData = tableData;
    }

    public String getTitle() {
        return title;
    }

    public List<TableDataVO> getTableData() {
        return tableData;
    }
}
