package app.filter;

import java.util.List;

public class CandidateList {
    public List<Candidate> candidates;

    /**
     * The given list is kept as is, so later changes to it show here.
     */
    public CandidateList(Selector<String> keyRule, Selector<String> nameRule, List<Candidate> list) {
        candidates = list;
    }
}
