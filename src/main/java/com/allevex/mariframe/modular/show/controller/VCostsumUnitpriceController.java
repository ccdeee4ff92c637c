/*
 * Serves the vCostsumUnitprice screens and exports their rows to Excel. Here filtering is by
 * device class and subclass: DataFilter.setClassSubClassForEntityWrapper adds the conditions, and
 * getScopeWrapper is not called. Both list and downloadFile query the mapper for maps and pass
 * them through ClassSubClassWarpper.warp(). list returns that result as JSON. downloadFile casts
 * it back to a list of maps and hands it to getWorkbookByMaps, which reads each map by key into
 * the first sheet of the 0.xlsx template before the workbook is streamed as an attachment.
 */
package com.allevex.mariframe.modular.show.controller;

import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.allevex.mariframe.common.exception.BizExceptionEnum;
import com.allevex.mariframe.common.exception.BussinessException;
import com.allevex.mariframe.common.persistence.dao.VCostsumUnitpriceMapper;
import com.allevex.mariframe.common.persistence.model.VCostsumUnitprice;
import com.allevex.mariframe.core.base.controller.BaseController;
import com.allevex.mariframe.modular.normal.DataFilter;
import com.allevex.mariframe.modular.warpper.ClassSubClassWarpper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/vCostsumUnitprice")
public class VCostsumUnitpriceController extends BaseController {

    @Autowired
    private VCostsumUnitpriceMapper vCostsumUnitpriceMapper;

    /**
     * Template folder for the page handlers, e.g. index gives
     * /show/vCostsumUnitprice/vCostsumUnitprice.html.
     */
    private String PREFIX = "/show/vCostsumUnitprice/";

    /**
     * Directory holding the Excel templates; 0.xlsx is concatenated onto it directly, with no
     * separator added.
     */
    @Value("${mariframe.excel-temp}")
    String dir;

    /**
     * 跳转到主页
     */
    @RequestMapping("")
    public String index() {
        return PREFIX + "vCostsumUnitprice.html";
    }

    /**
     * 跳转到添加vCostsumUnitprice
     */
    @RequestMapping("/vCostsumUnitprice_add")
    public String vCostsumUnitpriceAdd() {
        return PREFIX + "vCostsumUnitprice_add.html";
    }

    /**
     * 跳转到修改vCostsumUnitprice
     */
    @RequestMapping("/vCostsumUnitprice_update/{vCostsumUnitpriceId}")
    public String vCostsumUnitpriceUpdate(@PathVariable Integer vCostsumUnitpriceId, Model model) {
        return PREFIX + "vCostsumUnitprice_edit.html";
    }

    /**
     * 获取所有列表
     */
    @RequestMapping("/list")
    @ResponseBody
    public Object list(Integer classNoSearch, Integer subClassNoSearch) {
        EntityWrapper<VCostsumUnitprice> vCostsumUnitpriceEntityWrapper = new EntityWrapper<>();
        DataFilter dataFilter = new DataFilter(vCostsumUnitpriceEntityWrapper);
        // Only class and subclass conditions are requested from DataFilter here; getScopeWrapper
        // is not called as it is in the company-and-road list handlers.
        dataFilter.setClassSubClassForEntityWrapper(classNoSearch, subClassNoSearch);
        List<Map<String, Object>> vCostsumUnitprices = vCostsumUnitpriceMapper.selectMaps(vCostsumUnitpriceEntityWrapper);
        // Rows come back as maps so that ClassSubClassWarpper can work on them; its warp() result
        // is the response body.
        return new ClassSubClassWarpper(vCostsumUnitprices).warp();
    }

    @RequestMapping("/add")
    @ResponseBody
    public Object add() {
        return SUCCESS_TIP;
    }

    @RequestMapping("/delete")
    @ResponseBody
    public Object delete() {
        return SUCCESS_TIP;
    }

    @RequestMapping("/update")
    @ResponseBody
    public Object update() {
        return SUCCESS_TIP;
    }

    @RequestMapping("/detail")
    @ResponseBody
    public Object detail() {
        return null;
    }

    @RequestMapping("/download")
    public void downloadFile(HttpServletResponse response, Integer classNoSearch, Integer subClassNoSearch) {

        EntityWrapper<VCostsumUnitprice> vCostsumUnitpriceEntityWrapper = new EntityWrapper<>();
        DataFilter dataFilter = new DataFilter(vCostsumUnitpriceEntityWrapper);
        dataFilter.setClassSubClassForEntityWrapper(classNoSearch, subClassNoSearch);
        // The query and the wrap run before the try block, so any exception they raise leaves the
        // handler before any header is set.
        List<Map<String, Object>> vCostsumUnitprices = vCostsumUnitpriceMapper.selectMaps(vCostsumUnitpriceEntityWrapper);
        // The cast is unchecked and relies on warp returning a list of maps; getWorkbookByMaps
        // reads entries by key, so it depends on the keys present in each map warp returns.
        List<Map<String, Object>> mapList = (List<Map<String, Object>>) new ClassSubClassWarpper(vCostsumUnitprices).warp();

        try {
            // A null workbook means that reading the template or filling a row threw; it is
            // reported as the EXPORT_ERROR business exception.
            Workbook wb = this.getWorkbookByMaps(mapList, dir + "0.xlsx");
            if (wb == null) {
                throw new BussinessException(BizExceptionEnum.EXPORT_ERROR);
            }
            Date d = new Date();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒");
            // The title plus a timestamp to the second forms the download name before encoding.
            String fileName = "设备分级维护预算" + sdf.format(d);

            response.setContentType("application/octet-stream");
            response.setHeader("Content-disposition",
                    "attachment;filename=" + URLEncoder.encode(fileName, "UTF-8") + ".xlsx");
            // Commits headers before the body; from here on only the byte stream can still change.
            response.flushBuffer();

            wb.write(response.getOutputStream());
            wb.close();
        } catch (IOException e) {
            // Errors while streaming are printed and dropped, leaving the client with a possibly
            // partial file.
            e.printStackTrace();
        }
    }

    /**
     * Fills the first sheet of the template from key-value rows, writing one row per map from row
     * index 4 onward. Columns 1 to 3 take the class, subclass and device names; columns 4 and 6
     * are always set to 0; levels 1 to 5 go to columns 5, 7, 8, 9 and 10. Any exception, including
     * a cost that is not a Number, makes it return null.
     */
    public Workbook getWorkbookByMaps(List<Map<String, Object>> mapList, String templetFilePath) {

        try {
            File templetFile = new File(templetFilePath);
            FileInputStream fis = new FileInputStream(templetFile);
            Workbook workBook = new XSSFWorkbook(fis);
            // The workbook holds the parsed template in memory, so the file stream is released
            // right away.
            fis.close();
            Sheet sheet = workBook.getSheetAt(0);
            System.out.println(sheet.getSheetName());

            // 数据从模板第5行开始写入
            int rowIndex = 4;
            for (Map<String, Object> item : mapList) {
                // createRow replaces any existing row at this index, overwriting template rows
                // from the fifth row down.
                Row row = sheet.createRow(rowIndex);
                // Names are written with toString() and costs as numeric cells. A missing or null
                // key leaves its cell empty.
                if (item.get("deviceClassName") != null)
                    row.createCell(1)
                            .setCellValue(item.get("deviceClassName").toString());
                if (item.get("deviceSubClassName") != null)
                    row.createCell(2)
                            .setCellValue(item.get("deviceSubClassName").toString());
                if (item.get("deviceName") != null)
                    row.createCell(3)
                            .setCellValue(item.get("deviceName").toString());
                // Column 4 is written as 0 for every row, whatever the map contains.
                row.createCell(4)
                    .setCellValue(0);
                // Level 1 cost sits in column 5, after the fixed zero; a value stored as text
                // rather than a Number fails the cast, the catch below returns null, and the
                // export ends with EXPORT_ERROR.
                if (item.get("level1Cost") != null)
                    row.createCell(5)
                            .setCellValue(((Number) item.get("level1Cost")).doubleValue());
                // Column 6 likewise always gets 0, so level 2 is pushed to column 7 and levels 3
                // to 5 follow in columns 8 to 10. Example: a map with level2Cost 120 and
                // level5Cost 40 gets 120 in column 7 and 40 in column 10.
                row.createCell(6)
                        .setCellValue(0);
                if (item.get("level2Cost") != null)
                    row.createCell(7)
                            .setCellValue(((Number) item.get("level2Cost")).doubleValue());
                if (item.get("level3Cost") != null)
                    row.createCell(8)
                            .setCellValue(((Number) item.get("level3Cost")).doubleValue());
                if (item.get("level4Cost") != null)
                    row.createCell(9)
                            .setCellValue(((Number) item.get("level4Cost")).doubleValue());
                if (item.get("level5Cost") != null)
                    row.createCell(10)
                            .setCellValue(((Number) item.get("level5Cost")).doubleValue());
                rowIndex += 1;
            }
            return workBook;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
