// Stands in for the host application: a window that shows the widgets.
package org.topbraid.inference;

import org.draberel.inference.config.IInferenceEngineConfigurationWidget;
import org.draberel.inference.config.jena.JenaInferenceEngineConfigurationWidget;
import org.draberel.owlim.config.SwiftOWLIMInferenceEngineConfigurationWidget;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public class InferenceConfigurationHost {

    public static void main(String[] args) {
        Display display = new Display();
        Shell shell = new Shell(display);
        shell.setText("Inference configuration");
        shell.setLayout(new GridLayout());

        IInferenceEngineConfigurationWidget[] widgets = {
            new JenaInferenceEngineConfigurationWidget(), new SwiftOWLIMInferenceEngineConfigurationWidget()
        };
        InferenceEngineConfiguration config = new InferenceEngineConfiguration(widgets.length);
        for(int i = 0; i < args.length && i < widgets.length; i++) {
            config.setEngineParameter(i, args[i]);
        }
        for(int i = 0; i < widgets.length; i++) {
            widgets[i].initConfiguration(config, i);
            widgets[i].initWidget(new Composite(shell, SWT.NONE), config, i);
        }

        Button ok = new Button(shell, SWT.PUSH);
        ok.setText("OK");
        ok.addListener(SWT.Selection, event -> {
            for(int i = 0; i < widgets.length; i++) {
                widgets[i].save(config, i);
                System.out.println("engine " + i + ": " + config.getEngineParameter(i));
            }
            shell.close();
        });

        shell.pack();
        shell.open();
        while(!shell.isDisposed()) {
            if(!display.readAndDispatch()) {
                display.sleep();
            }
        }

        InferenceEngineConfiguration newConfig = new InferenceEngineConfiguration(widgets.length);
        for(int i = 0; i < widgets.length; i++) {
            widgets[i].initConfiguration(newConfig, i);
            System.out.println("new configuration, engine " + i + ": " + newConfig.getEngineParameter(i));
        }
        display.dispose();
    }
}
