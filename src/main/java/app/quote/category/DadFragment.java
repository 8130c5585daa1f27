/*
 * Its constructor only sets the inherited category field to "dad"; all behaviour comes from
 * BestQuotesFragment.
 */
package app.quote.category;

/**
 * Tab that lists the quotes of the "dad" category from quote.json: the list of the other
 * category tabs (BestQuotesFragment), for this category.
 */
public class DadFragment extends BestQuotesFragment {

    public DadFragment() {
        category = "dad";
    }
}
