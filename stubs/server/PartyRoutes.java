// Part of the local REST stand-in (see LocalApiServer): the party/ paths of app.party.api.PartyApi that the
// party home tab reads, and ad/getAdByPoskey of app.api.ApiService.
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class PartyRoutes {

    static final int PAGE_SIZE = 10;

    private PartyRoutes() {
    }

    static void register(LocalApiServer server) {
        ApiState state = server.state();
        server.route("party/projectList", false, request -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (ApiState.Project project : state.projects) {
                List<Map<String, Object>> labels = new ArrayList<>();
                for (String title : project.labels) {
                    Map<String, Object> label = new LinkedHashMap<>();
                    label.put("title", title);
                    label.put("selected", 0);
                    labels.add(label);
                }
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", project.id);
                item.put("title", project.title);
                item.put("img_url", project.imgUrl);
                item.put("labels", labels);
                item.put("selected", 0);
                list.add(item);
            }
            return list;
        });
        // project_id "" lists every party; page counts from 1
        server.route("party/list", false, request -> {
            String projectId = request.field("project_id");
            String owner = request.field("user_id_away");
            int page = request.intField("page", 1);
            List<Map<String, Object>> matching = new ArrayList<>();
            for (Map<String, Object> party : state.parties) {
                Object projects = party.get("projects_json");
                boolean inProject = projectId == null || projectId.isEmpty()
                        || (projects instanceof List && ((List<?>) projects).contains(projectId));
                if (inProject && (owner == null || owner.equals(party.get("user_id")))) matching.add(party);
            }
            int from = Math.min(matching.size(), Math.max(0, page - 1) * PAGE_SIZE);
            return new ArrayList<>(matching.subList(from, Math.min(matching.size(), from + PAGE_SIZE)));
        });
        server.route("ad/getAdByPoskey", false, request -> {
            List<Map<String, Object>> ads = state.ads.get(String.valueOf(request.field("posKey")));
            return ads == null ? new ArrayList<>() : ads;
        });
    }
}
