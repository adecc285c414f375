package au.com.dorrafen.services.models.accounting.timefee;

/**
 * One rate a fee can be charged at, shown in the rate picker by its title.
 */
public class BillingRate {
    private String title;
    private double rate;

    public BillingRate(String title, double rate) {
        this.title = title;
        this.rate = rate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getRate() {
        return rate;
    }

    @Override
    public String toString() {
        return title;
    }
}
