/*
 * Its constructor only sets the inherited category field to "money"; all behaviour comes from
 * BestQuotesFragment.
 */
package app.quote.category;

/**
 * Tab that lists the quotes of the "money" category from quote.json: the list of the other
 * category tabs (BestQuotesFragment), for this category.
 */
public class MoneyFragment extends BestQuotesFragment {

    public MoneyFragment() {
        category = "money";
    }
}
