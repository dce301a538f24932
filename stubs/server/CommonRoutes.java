// Part of the local REST stand-in (see LocalApiServer): common/uploadFiles and common/getFilterTextList of app.api.ApiService.
// Each file part is kept in ApiState.files and answered with a url under files/ that the server then serves (GET); the
// filter words are ApiState.filterTexts.
package server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

final class CommonRoutes {

    private CommonRoutes() {
    }

    static void register(LocalApiServer server) {
        ApiState state = server.state();
        // com.lorledor.common.entity.FileUploadType
        java.util.List<String> types = Arrays.asList("HEAD", "ID", "EDU", "CAR", "HOUSE", "JOB", "FEEDBACK", "PHOTO", "VIDEO", "VOICE");
        // com.lorledor.common.entity.UploadResult: the url of each file, keyed by the name it was sent under
        server.route("common/uploadFiles", false, request -> {
            // a text part may arrive JSON-quoted
            String type = String.valueOf(request.field("type")).replace("\"", "");
            if (!types.contains(type)) throw new LocalApiServer.Failure(LocalApiServer.BAD_REQUEST, "不支持的上传类型 " + type);
            if (request.parts().isEmpty()) throw new LocalApiServer.Failure(LocalApiServer.BAD_REQUEST, "请选择要上传的文件");
            Map<String, String> success = new LinkedHashMap<>();
            for (ApiRequest.Part part : request.parts()) {
                String path = "files/" + UUID.randomUUID() + ".png";
                state.files.put(path, part.bytes);
                success.put(part.fileName, "http://" + request.header("Host") + "/" + path);
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("success", success);
            result.put("failed", new ArrayList<String>());
            return result;
        });
        server.route("common/getFilterTextList", false, request -> new ArrayList<>(state.filterTexts));
    }
}
