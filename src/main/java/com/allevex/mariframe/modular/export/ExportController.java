/*
 * Exports every row of the view as an Excel file. downloadFile loads all records and has
 * getWorkbook copy them into a template workbook read from the configured directory, then streams
 * the result as a timestamped .xlsx attachment. getWorkbook reports any failure by returning null,
 * and downloadFile turns that null into an export error.
 */
package com.allevex.mariframe.modular.export;

import com.allevex.mariframe.common.exception.BizExceptionEnum;
import com.allevex.mariframe.common.exception.BussinessException;
import com.allevex.mariframe.common.persistence.dao.VAllMapper;
import com.allevex.mariframe.common.persistence.model.VAll;
import com.allevex.mariframe.core.base.controller.BaseController;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller
@RequestMapping("/export")
public class ExportController extends BaseController {
    @Autowired
    private VAllMapper vAllMapper;
    /**
     * Joined directly with "test.xlsx", so the configured value must end with a path separator.
     */
    @Value("${mariframe.excel-temp}")
    String dir;

    public Workbook getWorkbook(List<VAll> vAlls, String templetFilePath) {
        try {
            File templetFile = new File(templetFilePath);
            FileInputStream fis = new FileInputStream(templetFile);
            Workbook workBook = new XSSFWorkbook(fis);
            fis.close();
            Sheet sheet = workBook.getSheetAt(0);
            // Data starts on the fifth sheet row (zero-based index 4), leaving template rows 0 to
            // 3 untouched.
            int rowIndex = 4;
            for (VAll item : vAlls) {
                // Existing template rows at or below the insert point are pushed down one row so
                // they end up after the data. For example, with a footer at index 4 and two items,
                // the footer moves to 5 and then to 6, and the items fill rows 4 and 5.
                if (sheet.getRow(rowIndex) != null) {
                    int lastRowNo = sheet.getLastRowNum();
                    sheet.shiftRows(rowIndex, lastRowNo, 1);
                }
                Row row = sheet.createRow(rowIndex);
                // Column 0 stays empty, and a null field leaves its cell uncreated rather than
                // writing a blank or a zero.
                if (item.getCompanyName()!=null) {
                    row.createCell(1).setCellValue(item.getCompanyName());
                }
                if (item.getRoadName()!=null) {
                    row.createCell(2).setCellValue(item.getRoadName());
                }
                if (item.getNomalCost()!=null) {
                    row.createCell(3).setCellValue(item.getNomalCost().doubleValue());
                }
                if (item.getRepairsCost()!=null) {
                    row.createCell(4).setCellValue(item.getRepairsCost().doubleValue());
                }
                if (item.getProjectCost()!=null) {
                    row.createCell(5).setCellValue(item.getProjectCost().doubleValue());
                }
                if (item.getSummedAll()!=null) {
                    row.createCell(6).setCellValue(item.getSummedAll().doubleValue());
                }

                rowIndex++;
            }
            return workBook;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @RequestMapping("/download")
    public void downloadFile(HttpServletResponse response) {
        try {
            // 查找导出的数据
            List<VAll> list=vAllMapper.selectList(null);
            // selectList(null) applies no filter, so every row is exported; an empty list writes
            // the template back with its rows unchanged.
            Workbook workbook = getWorkbook(list, dir + "test.xlsx");
            if (workbook == null) {
                throw new BussinessException(BizExceptionEnum.EXPORT_ERROR);
            }
            Date d = new Date();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒");
            String fileName = "设备清单"+sdf.format(d);//文件的名称
            response.setContentType("application/octet-stream");
            // Only the base name is URL-encoded as UTF-8 so its Chinese characters survive in the
            // header; the extension is appended afterwards, outside the encoding.
            response.setHeader("Content-disposition", "attachment;filename="
                    + URLEncoder.encode(fileName, "UTF-8") + ".xlsx");//文件名和后缀名
            // Flushing commits the status and headers before the workbook bytes are streamed to
            // the response.
            response.flushBuffer();
            workbook.write(response.getOutputStream());
            workbook.close();
        }catch ( IOException e) {
            e.printStackTrace();
        }
    }

}
