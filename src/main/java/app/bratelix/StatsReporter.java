/*
 * Drains the shared NetStats maps into log records in this order: uploads, downloads, navis, cmps,
 * then methods. Each non-empty map is rendered with toJsonObject, serialized to JSON and logged
 * under its own tag, then cleared so the next run starts fresh. Downloads and methods are capped
 * per run, and methods are logged in batches. ReportTask queues this on the stats executor, so it
 * runs between record tasks rather than during one.
 */
package app.bratelix;

import io.rong.common.fwlog.FwLog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class StatsReporter implements Runnable {

    public final NetStats stats;

    public StatsReporter(NetStats stats) {
        this.stats = stats;
    }

    @Override
    public void run() {
        if (stats.uploads.size() > 0) {
            List<Map<String, Object>> data = new ArrayList<>();
            for (NetStats.UploadStat uploadStat : stats.uploads.values()) {
                data.add(uploadStat.toJsonObject());
            }
            // Clearing after logging resets every upload stat, so the next report covers only
            // newer uploads.
            FwLog.c(-1, 1, "L-stats_media_upload-S", "data", stats.toJson3(data));
            stats.uploads.clear();
        }

        if (stats.downloads.size() > 0) {
            List<Map<String, Object>> data = new ArrayList<>();
            Collection<NetStats.DownloadStat> downloads = stats.downloads.values();
            if (downloads != null) {
                int size = downloads.size();
                // With more than 10 hosts, only the first 10 in HashMap iteration order are
                // logged, yet the clear below still removes all of them.
                if (size > 10) {
                    ArrayList<NetStats.DownloadStat> downloadList = new ArrayList<>(downloads);
                    downloads = downloadList.subList(0, 10);
                } else {
                    downloads = new ArrayList<>(downloads);
                }
            }
            if (downloads != null) {
                for (NetStats.DownloadStat downloadStat : downloads) {
                    data.add(downloadStat.toJsonObject());
                }
                FwLog.c(-1, 1, "L-stats_media_download-S", "data", stats.toJson3(data));
                stats.downloads.clear();
            }
        }

        if (stats.navis.size() > 0) {
            List<Map<String, Object>> data = new ArrayList<>();
            for (NetStats.NaviStat naviStat : stats.navis.values()) {
                data.add(naviStat.toJsonObject());
            }
            FwLog.c(-1, 1, "L-stats_navi-S", "data", stats.toJson3(data));
            stats.navis.clear();
        }

        if (stats.cmps.size() > 0) {
            List<Map<String, Object>> data = new ArrayList<>();
            for (NetStats.CmpStat cmpStat : stats.cmps.values()) {
                data.add(cmpStat.toJsonObject());
            }
            FwLog.c(-1, 1, "L-stats_cmp-S", "data", stats.toJson3(data));
            stats.cmps.clear();
        }

        if (stats.methods.size() > 0) {
            List<NetStats.MethodStat> methods = null;
            Collection<NetStats.MethodStat> methodStats = stats.methods.values();
            if (methodStats == null) {
                methods = null;
            } else {
                int size = methodStats.size();
                // Up to 50 methods are logged unsorted; above 50 they are sorted by average
                // duration, slowest first, and only the top 50 are kept.
                if (size <= 50) {
                    methods = new ArrayList<>(methodStats);
                } else {
                    ArrayList<NetStats.MethodStat> methodList = new ArrayList<>(methodStats);
                    Collections.sort(methodList, new AverageComparator(stats));
                    methods = methodList.subList(0, 50);
                }
            }

            if (methods != null) {
                List<Map<String, Object>> data = new ArrayList<>();
                for (int i=0; i<methods.size(); i++) {
                    data.add(methods.get(i).toJsonObject());
                    // Logs every 5 entries and at the last entry, so 12 methods produce log calls
                    // of 5, 5 and 2 entries.
                    if (data.size() >= 5 || i==methods.size()-1) {
                        FwLog.c(-1, 1, "L-stats_method-S", "data", stats.toJson3(data));
                        data.clear();
                    }
                }
                // All method stats are cleared, including any left out by the 50 cap.
                stats.methods.clear();
            }
        }
    }
}
