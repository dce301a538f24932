/*
 * Wraps a list of CameraParamsHandler objects, exposed through the public candidates field.
 */
package app.filter;

import java.util.List;

import camera.CameraParamsHandler;

public class CandidateList {
    public List<CameraParamsHandler> candidates;

    public CandidateList(Selector<String> keyRule, Selector<String> nameRule, List<CameraParamsHandler> list) {
        candidates = list;
    }
}
